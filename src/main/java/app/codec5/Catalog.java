/*
 * Holds catalog data in public fields; loading the class passes 63 to Static.regClass.
 */
package app.codec5;

public class Catalog {

public byte mode;
public String title;

public int total;

public int count;

public int offset;

public String [] labels;

public CatalogEntry entries [];

  static {
	Static.regClass(63);
	cinitclone();
}
  public static void cinitclone() {
}
public static void clears() {
}
};
