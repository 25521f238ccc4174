/*
 * Decodes a record's name and description through Collector's name and description codecs, both
 * given one shared static seed, and keeps options, codes and default choice unchanged. Class
 * loading creates the seed; once clears() nulls it, construction throws NullPointerException until
 * cinitclone() recreates it.
 */
package app.codec5;

public class EncodedRecord {

//////////////////////////////////////////////////////////////////
//
//			Static vars
//

// value passed to the codec along with each encoded string.
private static int [] seed;

   
static {
	Static.regClass(7);
	cinitclone ();
}

   public static void cinitclone() {
	initSeed();
}

   
public EncodedRecord(byte enc_kind, String encoded_name, String encoded_description, String [] encoded_options, short [] encoded_raw, short default_choice) {
	kind = enc_kind;
	names = Collector.nameCodec.simpleCodec5(encoded_name, seed[0]);
	descriptions = Collector.descriptionCodec.simpleCodec5(encoded_description, seed[0]);
	options = encoded_options;
	codes = encoded_raw;
	flags = default_choice;
}

private  static void initSeed() {
	seed = new int [1];
	// The sum evaluates to 155, the value every decode receives.
	seed[0] = 77 + 14 + 88 - 24;
}

public static void clears() {
	seed = null;
}
   
//////////////////////////////////////////////////////////////////
//
//			Public Vars
//

public int kind;
public String [] names, options, descriptions;
public short [] codes;
public short flags;


};
