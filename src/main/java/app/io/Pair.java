package app.io;

/** This class is used to group a pair of item lists */
public class Pair {
	/**
	 * Left null by the field initializer and set only by the constructor.
	 */
	public ItemList first;
	public ItemList second = new ItemList();

	static {
		Static.regClass(159);
		cinitclone();
	}

	/**
	 * This constructor builds a Pair object with the two lists provided.
	 * 
	 * @param firstValue  the list stored as the first item of the pair
	 * @param secondValue the list stored as the second item of the pair
	 */
	public Pair(
			ItemList firstValue,
			ItemList secondValue) {
		this.first = new ItemList();
		this.second = secondValue;
		this.first = firstValue;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
