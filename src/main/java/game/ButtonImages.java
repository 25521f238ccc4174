package game;

public class ButtonImages implements ImageSource {

    public static void cinitclone() {
        // Resources load first; the two big button images are assigned after, overwriting any
        // earlier values.
        ButtonImages.loadResources();
        ButtonImages.btnsBigShop = ImageLoader.load("/hd/btnlBig0.png");
        ButtonImages.btnsBigDingCity = ImageLoader.load("/hd/btnlBig1.png");
    }

    /**
     * Strict comparison: equal values return false.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }
}
