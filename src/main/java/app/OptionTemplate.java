package app;

/**
 * Template of an item option (ID 15 holds one with its value): its id and its text, in which "#"
 * stands for the value.
 */
public class OptionTemplate {
    /**
     * Both fields stay 0 and null until the caller fills them.
     */
    public int type;
    public String pattern;
}
