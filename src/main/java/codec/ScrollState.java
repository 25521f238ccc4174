package codec;

/** What a scroll area's update saw: the selected item (-1 none), a click on it, a finger on the area. */
public class ScrollState {
    /**
     * -1 means no item is selected; check for it before using this as an index.
     */
    public int selection;
    public boolean clicked;
    public boolean touching;
}
