package h;

/**
 * The UI texts of the current language. They come from the language's text table in the packed
 * resource file (ID 80); until it is loaded they are empty.
 */
public class Texts {
    /** ID 168: the label of each line kind (0..6). */
    public static String[] names = {"", "", "", "", "", "", ""};
    /** ID 108: the expiry date text of an item without one. */
    public static String unsetTime = "";
    /** ID 108: the time-left text when the time is negative, and the time units. */
    public static String negative = "";
    /**
     * Like every text here, these are "" rather than null until the texts are loaded.
     */
    public static String monthUnit = "";
    public static String weekUnit = "";
    public static String dayUnit = "";
    public static String hourUnit = "";
    public static String minuteUnit = "";
    /** ID 0: the loading banner's text. */
    public static String loading = "";
    /** ID 45: the default text of the message popup. */
    public static String message = "";
    /** ID 52: the label of the system text box's OK command. */
    public static String confirm = "";
    /** ID 123: the caption of the text-input screen's close button. */
    public static String close = "";
    /** ID 82: the captions of the menu bar's two commands and of its two fixed entries. */
    public static String menuLeft = "";
    public static String menuRight = "";
    public static String afterItems = "";
    public static String lastEntry = "";
    /** The caption of a text field's own button, which opens the system text box. */
    public static String edit = "";
    /** ID 72: the index of the language whose texts are loaded (the saved "indLanguage"). */
    public static int languageIndex;
    /** ID 72: the language screen's title, the language names (one row each), its soft-key labels. */
    public static String languageTitle = "";
    /**
     * Holds no names until loaded, so its length is 0.
     */
    public static String[] languageNames = {};
    public static String select = "";
    public static String back = "";
    /** ID 64: the chat tabs' texts (each tab's name first, then its intro lines) and the new private tab's notice. */
    public static String[] mainTabTexts = {"", ""};
    public static String[] secondTabTexts = {"", ""};
    /**
     * Holds four entries, the name and three intro lines, where the other tabs have one intro
     * line.
     */
    public static String[] thirdTabTexts = {"", "", "", ""};
    public static String[] fourthTabTexts = {"", ""};
    public static String newTabNotice = "";
    /** ID 21: the caption of the speech bubble's "next" command. */
    public static String next = "";
    /** ID 71: the chat bar's send button and its erase button (idle, then while typing). */
    public static String chatSend = "";
    public static String chatEraseIdle = "";
    public static String chatErase = "";
    /** The play screen's key that opens the chat, and the chat screen's key that opens the chat bar. */
    public static String chat = "";
    public static String write = "";
    /** The login dialog's field labels. */
    public static String user = "";
    public static String password = "";

    /**
     * Loads the texts of languageIndex from that language's text table in the packed resource file
     * (ID 80). The file is not in the tree and ID 80 is out of the build (it needs a decoder for
     * strings kept as number arrays), so there is nothing to load: the texts stay empty.
     */
    public static void load() {
    }
}
