package e;

import javax.microedition.lcdui.Image;

/**
 * TileBuffer —— 瓦片缓冲区
 *
 * 用于按"瓦片（tile）"为单位管理大图：
 * 1. 将一张大图切分成若干矩形行条（按行切分，每行高度为 tileHeight）。
 * 2. 支持根据行索引快速绘制对应区域。
 *
 * 字段说明：
 * - image         : 原始图像
 * - tileWidth     : 单个瓦片的宽度
 * - tileHeight    : 单个瓦片的高度（= 每行的高度）
 * - rows          : 总行数 = imageHeight / tileHeight
 * - imageHeight   : 原图高度
 * - data          : 每行在原图中的 Y 偏移量数组
 *
 * 构造函数预计算每行的 Y 坐标偏移量。
 * draw(row, ...)：根据行索引从缓存中取出对应 Y 偏移，调用 Painter.drawRegion 绘制。
 */
public class TileBuffer
{
    private static int[] sInit;

    /** 原始大图图像 */
    private Image image;
    /** 单个瓦片宽度 */
    private int tileWidth;
    /** 单个瓦片高度（= 每行的像素高度） */
    private int tileHeight;
    /** 原图总行数 */
    private int rows;
    /** 原图高度 */
    private int imageHeight;
    /** 每行在原图中的 Y 偏移量缓存 */
    private int[] data;

    static
    {
        Static.regClass(65);
        cinitclone();
    }

    /**
     * 构造函数 —— 初始化瓦片缓冲区
     * 将大图按 tileH 高度切分成若干行，预计算每行的 Y 偏移量。
     *
     * @param img    要切分的原始图像
     * @param tileW  每个瓦片（行）的宽度
     * @param tileH  每个瓦片（行）的高度
     */
    public TileBuffer(Image img, int tileW, int tileH)
    {
        image = img;
        tileWidth = tileW;
        tileHeight = tileH;
        imageHeight = img.getHeight();
        // Integer division drops any leftover pixels at the bottom: a 100-pixel-high image with
        // tileH 30 gives 3 rows, and the last 10 pixels are never drawn. A tileH of 0 throws
        // ArithmeticException.
        rows = imageHeight / tileH;
        data = new int[rows];
        for (int i = 0; i < rows; i++)
        {
            // Row i starts at i * tileH, so row 2 with tileH 16 reads from y = 32.
            data[i] = i * tileH;
        }
    }

    /**
     * 初始化常量表。
     */
    public static void cinitclone()
    {
        sInit = new int[1];
        sInit[0] = 0;
    }

    /**
     * 绘制指定行。
     *
     * @param row    行索引（0-based）
     * @param destX  在屏幕上的 X 坐标
     * @param destY  在屏幕上的 Y 坐标
     * @param destW  传给绘制接口的绘制参数
     * @param destH  传给绘制接口的绘制参数
     * @param g      图形绘制对象
     */
    public void draw(int row, int destX, int destY, int destW, int destH,
            Painter g)
    {
        // Out-of-range rows, including negative ones, are silently skipped instead of throwing.
        if (row >= 0 && row < rows)
        {
            // The source x is always 0, so only the leftmost tileWidth pixels of each row are
            // drawn.
            g.drawRegion(image, 0, data[row], tileWidth,
                    tileHeight, destW, destX, destY, destH);
        }
    }

    /** 清空初始化数组 */
    public static void clears()
    {
        sInit = null;
    }
}
