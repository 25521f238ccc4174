/**
 * Holds one entry as public mutable fields (text, label, two shorts, a flag, a count, details,
 * position and size), stamped with its creation time.
 */
public class Record
{
    public String text;
    public short firstShort;
    public short secondShort;
    public byte flag;
    public int count;
    public String label;
    public long timestamp;
    public RecordDetails helper;
    public int index;
    public int size;
    
    public Record(final String text, final byte flag, final short firstShort, final short secondShort, final int hits, final String label, final RecordDetails helper, final int index, final int size) {
        // Each default here is replaced by the matching argument below, so the arguments alone
        // decide the final values.
        this.text = "";
        this.count = -1;
        this.label = "";
        this.helper = new RecordDetails();
        this.index = -1;
        this.size = -1;
        this.text = text;
        this.firstShort = firstShort;
        this.secondShort = secondShort;
        // The hits argument is stored in count.
        this.count = hits;
        this.label = label;
        this.helper = helper;
        this.index = index;
        this.size = size;
        this.timestamp = System.currentTimeMillis();
        this.flag = flag;
    }
    
    static {
        // Runs once, when the class is first initialized.
        Static.regClass(91);
    }
}
