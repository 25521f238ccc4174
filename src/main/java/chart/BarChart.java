/*
 * Draws a row of segments on a Canvas, with a label, and a grid frame. Positions and arguments
 * come from the static offsets table, and the colors come from the static fields. drawBars chooses
 * between two sets of segment arguments based on the reverse flag.
 */
package chart;

public class BarChart
{
    public  static int      gridColor;
    public  static int      labelColor;
    public  static int      barColor;
    public  static int      frameColor;
    public  static int      shadeColor;
    public  static int      barWidth;

    // Draws the two end pieces, the pieces repeated across the width, then the label
    public  static void     drawBars( Canvas canvas, boolean reverse, int left, int base, int width, int centerX, int baseY, String label )
    {
        // Many of the arguments below also read offsets[4], so changing that entry affects all of
        // them.
        canvas.setColor( offsets[4] );

        // The two branches place segments identically and differ only in the third drawSegment
        // argument.
        if ( isFlagSet( reverse?1:0 ) )
        {
            // The end pieces sit at left and left+width-offsets[12], with a third piece at
            // left+width-offsets[16].
            canvas.drawSegment( Palette.shade3, offsets[4], offsets[11], offsets[12], offsets[13], offsets[4], left, base, offsets[4] );
            canvas.drawSegment( Palette.shade3, offsets[4], offsets[14], offsets[12], offsets[13], offsets[4], left+width-offsets[12], base, offsets[4] );
            canvas.drawSegment( Palette.shade3, offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], left+width-offsets[16], base, offsets[4] );

            // The bound uses integer division. For example, with width 40, offsets[16] of 16 and
            // offsets[12] of 8 it is 3, giving pieces at left+8, left+16 and left+24.
            for ( int i=offsets[4]; withinRange( i, (width-offsets[16])/offsets[12] ); i++ )
            {
                canvas.drawSegment( Palette.shade3, offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], left+offsets[12]+i*offsets[12], base, offsets[4] );
            }
        }
        else
        {
            canvas.drawSegment( Palette.shade3, offsets[4], offsets[4], offsets[12], offsets[13], offsets[4], left, base, offsets[4] );
            canvas.drawSegment( Palette.shade3, offsets[4], offsets[17], offsets[12], offsets[13], offsets[4], left+width-offsets[12], base, offsets[4] );
            canvas.drawSegment( Palette.shade3, offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], left+width-offsets[16], base, offsets[4] );

            for ( int i=offsets[4]; withinRange( i, (width-offsets[16])/offsets[12] ); i++ )
            {
                canvas.drawSegment( Palette.shade3, offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], left+offsets[12]+i*offsets[12], base, offsets[4] );
            }
        }

        // The label is drawn last, at centerX and baseY rather than at left and base.
        Labels.painter.drawLabel( canvas, label, centerX, baseY, offsets[4] );
    }

    public  static void     drawFrame( int x, int y, int width, int height, Canvas canvas )
    {
        // The frame color is set before the grid so the grid uses it.
        canvas.setColor( frameColor );
        canvas.drawGrid( x, y, width, height );
    }

    /**
     * drawBars reads this table, so it must be filled before drawBars is called.
     */
    private static int[]    offsets;

    //Static initialization
    static
    {
        // The class is registered before initData runs.
        Static.regClass( 5 );

        initData();
    }

}
