package ui;

/**
 * 文本框与面板绘制
 */
public class Renderer {

    /**
     * drawTiles reads indices 0, 1, 3, 4 and 11 to 17 of this table, so it must be filled before
     * any drawing call.
     */
    private static int[] offsets;

    /** 判断两个 int 是否相等
     * @param a 第一个值
     * @param b 第二个值
     * @return true=相等 false=不相等*/
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /** 绘制矩形
     * @param x X坐标
     * @param y Y坐标
     * @param width X宽度
     * @param height Y高度
     * @param g 画布*/
    public static void drawRect(int x, int y, int width, int height, Canvas g) {
        g.setAlpha(rectAlpha);
        g.drawRect(x, y, width, height);
    }

    /** 绘制带边框的文本框，文字交给 TextPainter.painter.drawText
     * @param g 画布
     * @param ss 选择哪一组边框贴图
     * @param xt X坐标
     * @param yt Y坐标
     * @param width 宽度
     * @param height 高度
     * @param cost 传给文字绘制的参数
     * @param id 传给文字绘制的参数
     * @param text 内容*/
    public static void drawTiles(Canvas g, boolean ss, int xt, int yt, int width, int height, int cost, int id, String text) {
        // offsets[4] serves as the alpha and as several drawRegion arguments, so changing that
        // entry changes every frame tile at once.
        g.setAlpha(offsets[4]);
        // A true ss picks the second set of frame3 source positions for the left, right and middle
        // tiles.
        int tempS = ss ? 1 : 0;
        if  (isNonZero(tempS)) {
            g.drawRegion(Sprites.frame3, offsets[4], offsets[11], offsets[12], offsets[13], offsets[4], xt, yt, offsets[4]);
            g.drawRegion(Sprites.frame3, offsets[4], offsets[14], offsets[12], offsets[13], offsets[4], xt + width - offsets[12], yt, offsets[4]);
            g.drawRegion(Sprites.frame3, offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], xt + width - offsets[16], yt, offsets[4]);
            // The middle tile count uses integer division, so any leftover width stays uncovered.
            // When width is below offsets[16] the loop draws nothing.
            for (int i = offsets[4]; isLess(i, (width - offsets[16]) / offsets[12]); i++) {
                g.drawRegion(Sprites.frame3, offsets[4], offsets[15], offsets[12], offsets[13], offsets[4], xt + offsets[12] + i * offsets[12], yt, offsets[4]);
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            g.drawRegion(Sprites.frame3, offsets[4], offsets[4], offsets[12], offsets[13], offsets[4], xt, yt, offsets[4]);
            g.drawRegion(Sprites.frame3, offsets[4], offsets[17], offsets[12], offsets[13], offsets[4], xt + width - offsets[12], yt, offsets[4]);
            g.drawRegion(Sprites.frame3, offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], xt + width - offsets[16], yt, offsets[4]);
            for (int i = offsets[4]; isLess(i, (width - offsets[16]) / offsets[12]); i++) {
                g.drawRegion(Sprites.frame3, offsets[4], offsets[13], offsets[12], offsets[13], offsets[4], xt + offsets[12] + i * offsets[12], yt, offsets[4]);
                "".length();
                if (-(0xc5 ^ 0xc0) >= 0) {
                    return;
                }
            }
        }
        // The fill is inset by offsets[0] and offsets[1] and shrunk by offsets[3] in both sizes.
        // It is drawn after the frame, so it covers any overlap with it.
        g.fillRect(xt + offsets[0], yt + offsets[1], width - offsets[3], height - offsets[3]);
        // Text is drawn last so it sits above the fill.
        TextPainter.painter.drawText(g, text, cost, id, offsets[4]);
    }

    /** 判断非空
     * @param text 判断对象
     * @return true=非空，false=空*/
    private static boolean isNotNull(Object text) {
        return text != null;
    }

    /** 严格判断结果等于0
     * @param b int 判断值
     * @return true=是，false=否*/
    private static boolean isZero(int b) {
        return b == 0;
    }

    /** 严格判断结果不等于0
     * @param b int 待判断的整数值
     * @return true=非零，false=为0*/
    private static boolean isNonZero(int b) {
        return b != 0;
    }
}
