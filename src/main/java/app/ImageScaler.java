/*
 * Splits an image into horizontal strips, each scale rows tall, and draws one strip per call
 * through a Painter. The constructor precomputes each strip's vertical offset, and drawScaled
 * looks it up by frame index. The static initializer sets indexHolder; after clears() nulls it,
 * construction and drawing fail until cinitclone() runs again.
 */
package app;

import javax.microedition.lcdui.Image;

public class ImageScaler
{
    private Image sourceImage;
    private int width;
    private int scale;
    private static int[] indexHolder;
    private int scaledHeight;
    private int imageHeight;
    private int[] offsets;

    public ImageScaler(Image image, int w, int s)
    {
        sourceImage=image;
        width=w;
        scale=s;
        imageHeight=image.getHeight();
        // Integer division drops leftover rows: a height of 50 with s 16 gives 3 strips.
        scaledHeight=imageHeight/s;
        offsets=new int[scaledHeight];

        // vertical source offset of each strip
        for (int row=indexHolder[0];row<scaledHeight;row++)
        {
            offsets[row]=row*s;
        }
    }

    public void drawScaled(int frame, int x, int y, int sh, int imageCF, Painter painter)
    {
        // Out-of-range frames draw nothing instead of indexing past offsets.
        if (frame>=0&&frame<scaledHeight)
        {
            painter.drawRegion(sourceImage, indexHolder[0], offsets[frame], width, scale, sh, x, y, imageCF);
        }
    }

    static
    {
        Static.regClass(65);
        cinitclone();
    }
    public static void cinitclone()
    {
        initIndexHolder();
    }
    private static void initIndexHolder()
    {
        indexHolder=new int[1];
        indexHolder[0]= (0x59^0x74)&~(0x70^0x5d);
    }
    public static void clears()
    {
        indexHolder=null;
    }
    private static boolean isLessThan(int value,int limit)
    {
        return value<limit;
    }

    private static boolean isNonNegative(int value)
    {
        return value>=0;
    }
}
