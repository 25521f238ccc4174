/*
 * Shows wrapped text in a speech bubble above an actor, kept in TokenList.elements until it
 * expires or is replaced. append builds a bubble, registers it and makes it the actor's bubble.
 * close runs per tick to follow the actor, count down its life and unregister it, and render draws
 * the box, a sprite and the lines. write splits text into pages, and the shared static current
 * plus a Timeout let apply show each next page in turn.
 */
package app.codec2;

public class CodecToken extends TokenList
	implements Tokenizable
{
	/**
	 * Filled by initConstants from the static block; clears sets it to null, so cinitclone must
	 * run again before any append, render or new instance.
	 */
	private static int[] constants24;
	private String[]     names;
	private String[]     values;
	private int           y;
	public Timeout        timer;
	private Actor         actor;
	private int           valueIndex;
	/**
	 * This field initializer reads the table, so constructing a bubble needs the table loaded.
	 */
	private int           width = constants24[0];
	private int           offset;
	private int           x;
	private int           count;
	private int           height;
	public static CodecToken current;
	
	static
	{
		Static.regClass( 21 );
	
		cinitclone();
	}
	
	private static boolean isGreater( int a, int b )
	{
		return a > b ;
	}
	
	/*
		Shows the text above the actor; each line of the text becomes its own page,
		shown one after another on the timer
	*/
	public static void write(String text, Actor output )
	{
		String[] lines = StringUtil.split(text,"\n",constants24[1]);
		// A single line gets no paging state and no timer.
		if (intEquals(lines.length,constants24[2]))
		{
			append(lines[constants24[1]], constants24[3], output);
		}
		else
		{				
			// Only the first page is shown now; names keeps every page and valueIndex marks the
			// one on screen.
			current   = append(lines[constants24[1]], constants24[3], output);
			current.valueIndex = constants24[1];
			current.names  = lines;
			current.timer  = new Timeout(Main.timers, current, constants24[4], null) ;
		}
	}
	
	private static boolean isPositive( int a )
	{
		return a > 0 ;
	}
	
	private static boolean intEquals( int a, int b )
	{
		return a==b ;
	}

	private static boolean isSame( Object a, Object b )
	{
		return a==b ;
	}
	
	@Override
	public void close() 
	{
		if (isNotNull(actor))
		{
			x      = actor.x ;
			y      = actor.y ;
			height = actor.height + constants24[5] ;
		}

		// count starts at 1000 from append, so the bubble is dropped after 1000 calls; offset
		// starts at 7 and stops at 1, moving the bubble up by 6.
		if (isPositive(count  )) count  -= constants24[2];
		if (isGreater (offset,constants24[2] )) offset -= constants24[2];		
		
		// drop the bubble once it has timed out or the actor no longer shows it
		if (isNotNull(actor)&&isNotNull(actor.bubble)&&!isSame(actor.bubble,this)
			||isNotNull(actor)&&!isNotNull(actor.bubble)
			||isZero(count  ))
		{
			// Pages are swapped here rather than in apply: once apply gives the actor a new
			// bubble, this one fails the identity test on its next close.
			TokenList.objects.removeElement(this) ;
			TokenList.elements.removeElement(this) ;
		}
	}
	
	private static boolean isZero( int a )
	{
		return a==0 ;
	}
	
	private static boolean isNotNull( Object a )
	{
		return a != null ;
	}

	private static boolean isAtLeast( int a, int b )
	{
		return a >= b ;
	}
	
	@Override
	public void render(Sink output)
	{
		int left  = x,
		    top   = y;

		output.setMode(constants24[9]);
		output.fill
		(
			left - (width/constants24[10]) - constants24[2],
			top  - height - constants24[11] + offset - (values.length)*constants24[12] - constants24[5],
			width + constants24[10], (values.length + constants24[2])*constants24[12] + constants24[2],
			constants24[12], constants24[12]
		);
		
		output.setMode(constants24[1]);
		output.outline
		(
			left - (width/constants24[10]) - constants24[2],
			top  - height - constants24[11] + offset - (values.length)*constants24[12] - constants24[5],
			width + constants24[2],   (values.length + constants24[2])*constants24[12],
			constants24[12], constants24[12]
		);

		Sprites.emit( output, constants24[13], left - constants24[14], top - height - constants24[11] + offset + constants24[10], constants24[1], constants24[15] );
		
		for(int j=constants24[1]; isLess(j,values.length) ; j++ )
			Fonts.textFont.drawString
			(
				output,
				values[j],
				left,
				top - height - constants24[11] + offset + j*constants24[12] - values.length*constants24[12] - constants24[16],
				constants24[10]
			);

	}
	
	private static boolean isLess( int a, int b )
	{
		return a < b ;
	}

	public static CodecToken append(String text, int point, Actor output)
	{
		CodecToken node = new CodecToken();
		
		// Texts under 10 characters get width 64 instead of 100, and a screen width equal to
		// constants24[7] overrides both.
		if (isLess(text.length(),constants24[5])) node.width = constants24[6];
		
		if (intEquals(Screen.width,constants24[7])) node.width = constants24[7];

		// Wrapping uses 10 less than the box width, leaving a margin inside the outline.
		node.values = Fonts.layoutFont.wrap(text,node.width-constants24[5]);
		node.count  = point; 
		
		node.actor  = output;
		node.x      = output.x;
		node.y      = output.y;
		// Taking over the actor's bubble makes any earlier bubble of that actor drop on its next
		// close.
		output.bubble = node;
		node.offset = constants24[8];

		TokenList.elements.addElement(node);
		return node;
	}

	public static void cinitclone()
	{
		initConstants();
	}
	
	// called by the timer: moves on to the next page of the text
	@Override
	public void apply( int token, Object context ) 
	{
		CodecToken node;

		// Reacts only to the token the timer was given in write, and works through the static
		// current rather than this.
		if (intEquals(token,constants24[4])) 
		{
			int index = current.valueIndex;
			// Past the last page it clears the actor's bubble, so the shown page removes itself on
			// its next close, and a null current ends paging.
			if (isAtLeast(++index,current.names.length)) 
			{
				current.actor.bubble = null;
				current = null;
				return;
			}
			node = append(current.names[index],constants24[3],current.actor);
			node.valueIndex = index;
			node.names      = current.names;
			// Every page reuses the one Timeout made in write.
			node.timer      = current.timer;
			current         = node;
		}
	}

	private static void initConstants()
	{
		constants24 = new int[  17  ] ;
		constants24[   0   ] = 100 ;
		constants24[   1   ] = 0 ;
		constants24[   2   ] = 1 ;
		constants24[   3   ] = 1000 ;
		constants24[   4   ] = 8000 ;
		constants24[   5   ] = 10  ;
		constants24[   6   ] = 64  ;
		constants24[   7   ] = 19 + 116 - 115 + 108 ;
		constants24[   8   ] = 7  ;
		constants24[   9   ] = 16777215 & -1 ;
		constants24[   10   ] = 2 ;
		constants24[   11   ] = 15  ;
		constants24[   12   ] = 12 ;
		constants24[   13   ] = 941  ;
		constants24[   14   ] = 3 ;
		constants24[   15   ] = 17  ;
		constants24[   16   ] = 4 ;
	}

	public static void clears() 
	{
		constants24 = null;
		current   = null;
	}
}
