/*
 * Pairs a name with a byte kind; the no-argument constructor leaves name null and kind zero.
 */
package app;

public class Tag {
 public String name;
 public byte kind;
 public Tag(String name, byte kind) {
     this.name = name;
     this.kind = kind;
 }
 public Tag() {
 }
 public static void cinitclone() {
 }
 public static void clears() {
 }
 static {
  Static.regClass(17);
  cinitclone();}
}
