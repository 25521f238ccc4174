package h;

/**
 * The UI texts of the current language. They come from the language's text table in the packed
 * resource file (ID 80); until it is loaded they are empty.
 */
public class Texts {
}
