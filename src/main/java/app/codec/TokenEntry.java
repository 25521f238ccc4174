/*
 * Holds a token's offsets, raw and processed text, kind, ordinal and weight in public fields that
 * the constructor fills.
 */
package app.codec;

public class TokenEntry
{
    public TokenEntry(byte offsetStart, int offsetEnd, int type, String rawBody, String body, int levelIndex, int lengthVal)
    {
        this.end = offsetEnd;
        this.kind = type;
        // A byte is widened here, so start only gets values from -128 to 127.
        this.start = offsetStart;
        this.text = rawBody;
        this.label = body;
        this.ordinal = levelIndex;
        this.weight = lengthVal;
    }

    public int start;
    public int end;
    public String text;
    public String label;
    public int kind;
    public int ordinal;
    public int weight;
}
