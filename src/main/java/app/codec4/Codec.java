/*
 * Converts newline-separated comma records into formatted lines collected in suffix. Each trimmed
 * line is split on commas, and its second column selects a template. The template joins a c0, c1
 * or c2 marker, the first column, an entry from Tables.codes, the transformed third column,
 * Tables.codes[0] and the fourth column. Lines that fail to split or parse are dropped.
 */
package app.codec4;

public class Codec {
	public Entry[] entries;
	public int mode;
	public String header;
	public String footer;
	public String suffix;
	public String prefix;
	public String buffer = "";
	public int sizeA;
	public int sizeB;
	public int sizeC;
	public int sizeD;
	public int sizeE;
	public int sizeF;
	public int sizeG;
	public int sizeH;
	public int sizeI;

	static {
		Static.regClass(168);
	}

	public void parse(String text) {

		String[] lines = Text.split(text, "\n");
		// Reset on every call, so suffix holds only the latest text's output.
		suffix = "";
		try {
			for (int i = 0; i < lines.length; ++i) {
				var line = lines[i];
				line = line.trim();

				if (line.hashCode() != 0) {

					// Per-line catch: a missing column or a non-numeric code skips only this line.
					try {
						String[] parts = Text.split(line, ",");

						var value = parts[0];

						// Unknown codes keep the bare first column
						switch (Integer.parseInt(parts[1])) {
							case 0: {
								value = "c0" + value + Tables.codes[1] + " "
										+ Text.transform(parts[2]) + " "
										+ Tables.codes[0] + " "
										+ parts[3];
								break;
							}
							case 1: {
								value = "c1" + value + " " + Tables.codes[2] + " "
										+ Text.transform(parts[2]) + " "
										+ Tables.codes[0] + " "
										+ parts[3];
								break;
							}
							// For example, "x,2,a,b" yields "c2x " plus Tables.codes[3], the
							// transformed "a", Tables.codes[0] and "b", separated by spaces.
							case 2: {
								value = "c2" + value + " " + Tables.codes[3] + " "
										+ Text.transform(parts[2]) + " "
										+ Tables.codes[0] + " "
										+ parts[3];
								break;
							}
							case 3: {
								value = "c1" + value + " " + Tables.codes[4] + " "
										+ Text.transform(parts[2]) + " "
										+ Tables.codes[0] + " "
										+ parts[3];
								break;
							}
							case 4: {
								value = "c1" + value + Tables.codes[5] + " "
										+ Text.transform(parts[2]) + " "
										+ Tables.codes[0] + " "
										+ parts[3];
								break;
							}
							case 5: {
								value = "c2" + value + " " + Tables.codes[6] + " "
										+ Text.transform(parts[2]) + " "
										+ Tables.codes[0] + " "
										+ parts[3];
								break;
							}
						}
						suffix = suffix + value + "\n";

					} catch (Exception e) {
					}
				}
			}
		} catch (Exception e) {
		}
	}

	public Codec() {
		footer = "";
		prefix = "";
		suffix = "";
		header = "";
		// The Loader instance is not kept.
		new Loader();

	}
}
