/*
 * Shows wrapped text in a bubble above a sink, with one line of the text per bubble. writeLines
 * splits the text on newlines, and obtain builds a bubble, makes it the sink's bubble and adds it
 * to the tick list. close runs as a per-tick update: it follows the sink, counts down and
 * unregisters the bubble. write paints the box, a separator image and the wrapped rows. For text
 * of more than one line, the static current field and one shared Ticker step through the lines in
 * setValue, and each step replaces the previous bubble on the same sink.
 */
package app;

public class LineWriter extends Base implements Codec
{static{Static.regClass(21);cinitclone();}
	private static int[] consts;
	private String[] lines;
	private String[] parts;
	private int y;
	public Ticker timer;
	private Sink sink;
	private int cursor;
	/**
	 * Read when each instance is built, so consts must already be filled by the static block.
	 */
	private int width = consts[0];
	// vertical slide offset, counted down to 1 while the bubble is shown
	private int state;
	private int x;
	// ticks until the bubble is removed
	private int ticksLeft;
	private int offset;
	public static LineWriter current;

public static void writeLines(String text, Sink output){
	String[] lines;
	// Text of a single line gets a plain 1000-tick bubble with no timer, and current is left
	// unchanged.
	if(isEqual((lines = TextUtil.split(text, "\n", consts[1])).length, consts[2]))
	{
		obtain(lines[consts[1]], consts[3], output);
	}
	else
	{
		(current = obtain(lines[consts[1]], consts[3], output)).cursor = consts[1];
		// cursor 0 marks the first line as shown, and setValue advances from it.
		current.lines = lines;
		// the timer calls back into setValue to show the next line
		current.timer = new Ticker(Scheduler.instance, current, consts[4], null);
	}
}

private static boolean isGreater(int a,int b)
{
	if(a>b){
		return true;
	}
	return false;
}

private static boolean isEqual(int a,int b)
{
	if(a==b){
		return true;
	}
	return false;
}

private static boolean isPositive(int a)
{
	if(a>0){
		return true;
	}
	return false;
}

private static boolean isNotNull(Object a)
{
	if(a!=null){
		return true;
	}
	return false;
}

private static boolean isSame(Object a,Object b)
{
	if(a==b){
		return true;
	}
	return false;
}

private static boolean isZero(int a)
{
	if(a==0){
		return true;
	}
	return false;
}

@Override
public void close()
{
	if(isNotNull(sink))
	{
		x = sink.x;
		y = sink.y;
		// Lifts the bubble 10 pixels above the sink's height.
		offset = sink.height + consts[5];
	}
	
	if(isPositive(ticksLeft)){
		ticksLeft -= consts[2];}
	
	if(isGreater(state, consts[2])){
		state -= consts[2];
	}

	// The bubble unregisters once its sink shows another bubble, once the sink's bubble is
	// cleared, or once ticksLeft reaches zero. obtain and setValue cause the first two cases by
	// reassigning sink.bubble.
	if((isNotNull(sink) && isNotNull(sink.bubble) && !isSame(sink.bubble, this)) 
			|| (isNotNull(sink) && !isNotNull(sink.bubble)) 
					|| isZero(ticksLeft))
	{
		Base.drawList.removeElement(this);
		Base.tickList.removeElement(this);
	}
}

    private static boolean isAtLeast(int a, int b)
    {
        if (a >= b) {
            return true;
        }
        return false;
    }

@Override
public void write(Painter painter)
{
	int widthOuter = x;
	int widthInner = y;
	painter.setColor(consts[9]);
	// The box is centred on x. With 3 parts and state 7, its top is y - offset - 54 and its height
	// is 4*12+1 = 49, so its bottom edge sits at y - offset - 5.
	painter.fillRoundRect(widthOuter - width / consts[10] - consts[2], widthInner - offset - consts[11] + state 
            - parts.length * consts[12] - consts[5], 
    width + consts[10], (parts.length + consts[2]) * 
    consts[12] + consts[2], consts[12], consts[12]);
	painter.setColor(consts[1]);
	painter.drawRoundRect(widthOuter - width / consts[10] - consts[2], widthInner - offset - consts[11] + state - parts.length * 
      consts[12] - consts[5], width + consts[2], (parts.length + consts[2]) * 
      consts[12], consts[12], consts[12]);
	// Its top sits one pixel above the box's bottom edge, 3 pixels left of centre.
	Images.writeSeparator(painter, consts[13], widthOuter - consts[14], 
	    widthInner - offset - consts[11] + state + consts[10], consts[1], 
	    consts[15]);
	for (int i = consts[1]; i < parts.length; i++)
	{
		// Rows are 12 pixels apart. With 3 parts and state 7, row 0 is drawn at y - offset - 48.
		Fonts.text.drawString(painter, parts[i], widthOuter, 
		        widthInner - offset - consts[11] + state + i * 
		        consts[12] - 
		        parts.length * consts[12] - consts[16], consts[10]);
	}
}

public static LineWriter obtain(String text, int count, Sink output)
{
	LineWriter writer = new LineWriter();
	
	// Texts under 10 characters get a 64-pixel box, and a 128-pixel screen overrides either width
	// with 128.
	if(isLess(text.length(), consts[5])){
		writer.width = consts[6];}
	
	if(isEqual(Config.screenWidth, consts[7])){
	    writer.width = consts[7];
	}

	// Wrapping leaves 10 pixels of padding inside the box.
	writer.parts = Fonts.layout.wrap(text, writer.width - consts[5]);
	writer.ticksLeft = count;
	writer.sink = output;
	writer.x = output.x;
	writer.y = output.y;
	// Taking over the sink's bubble makes any earlier bubble on it remove itself on its next
	// close.
	output.bubble = writer;
	// close lowers this from 7 to 1, which slides the bubble up 6 pixels.
	writer.state = consts[8];
	Base.tickList.addElement(writer);
	
	return writer;
}
	
    private static boolean isLess(int a,int b){
    	if(a<b){
    		return true;
    	}else{return false;}
    }

    @Override
    public void setValue(int orientation, Object obj)
    {
if(isEqual(orientation, consts[4]) && isNotNull(current))
{
    int k = current.cursor;
    k++;

    // Past the last line, clearing sink.bubble makes the shown bubble remove itself in close, and
    // the null current stops any further steps.
    if (isAtLeast(k, current.lines.length))
    {
      current.sink.bubble = null;
      current = null;
      return;
    }

    // The next bubble inherits the remaining ticksLeft instead of a fresh 1000, and it shares the
    // line array and the timer.
    LineWriter line;

    (line = obtain(current.lines[k], current.ticksLeft, current.sink)).cursor = k;
    
    line.lines = current.lines;
    line.timer = current.timer;
    
    current = line;
}
}

  public static void cinitclone()
  {
    initConstants();
  }
  //-------------------------------------------------
  //static initialiser
  //-------------------------------------------------  
  private static void initConstants()
  {
    consts = new int[17];
    consts[0] = 100;
    consts[1] = 0;
    consts[2] = 1;
    consts[3] = 1000;
    consts[4] = 8000;
    consts[5] = 10;
    consts[6] = 64;
    consts[7] = 128;
    consts[8] = 7;
    consts[9] = 0xffffff;
    consts[10] = 2;
    consts[11] = 15;
    consts[12] = 12;
    consts[13] = 941;
    consts[14] = 3;
    consts[15] = 17;
    consts[16] = 4;
  }
  
  /**
   * After this, building a LineWriter fails, because the width initializer reads consts.
   */
  public static void clears(){
    consts = null;
    current = null;
  }
  
}
