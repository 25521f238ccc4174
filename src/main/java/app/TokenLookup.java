/*
 * Keeps one static registry of tokens keyed by their code, filled through register and queried by
 * code or by name and kind. cinitclone builds the registry and the wildcard kind in limits; clears
 * drops both, so lookups need cinitclone to have run first.
 */
package app;

import java.util.Enumeration;

public class TokenLookup {
 public static TokenRegistry registry;

 public static short idOf(short kind) {
     return find(kind).id;
 }
 public static Token find(short kind) {
     return ((Token)registry.get(new Short(kind)));
 }
 /**
  * Returns the first token, in enumeration order, whose name has the same hash code and whose kind
  * equals the requested kind or the wildcard; returns null when none matches.
  */
 public static Token findByName(String name, byte kind) {
     Enumeration elementsEnum;
     Token token;

     elementsEnum = registry.elements();
     
     while (!isZero(elementsEnum.hasMoreElements() ? 1 : 0)) {
         token = (Token)elementsEnum.nextElement();
         // a token whose kind equals limits[0] matches any requested kind
         if (nonZero(Integer.valueOf(name.hashCode()).equals(
                     token.name.hashCode()) ? 1 : 0) && (!notEqual(
                     token.kind, limits[0]) || equal(
                     token.kind, kind)))
             return token;
     }
     return null;
 }
 public static void register(Token token) {
     registry.put(new Short(token.code), token);
     "".length();
 }
 private static int[] limits;
 public static void cinitclone() {
     initLimits();
     registry = new TokenRegistry();
 }
 public static void clears() {
  limits = null;
  registry = null;
}
 static {
  Static.regClass(61);
  cinitclone();}
 private static boolean notEqual(int a, int b) { return a!=b; }
 private static boolean equal(int a, int b) { return a==b; }
 private static boolean isZero(int a) { return a==0; }
 private static boolean nonZero(int a) { return a!=0; }
 private static void initLimits() {
     limits = new int[1];
     limits[0] = "  ".length();
 }
}
