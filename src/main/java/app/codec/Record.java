package app.codec;

/** The template of a timed effect on a character (ID 4's table, as the server sends it). */
public class Record {
    public int id;
}
