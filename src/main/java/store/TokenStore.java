/*
 * Keeps a duplicate-free list of strings in memory and mirrors it to a storage record under one
 * fixed key. The static initializer calls load, which fills the list from that record. addToken,
 * removeToken and clearAll change the list, then rewrite the whole record through persist. After
 * clears, every public method except load and clears throws until load runs again.
 */
package store;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class TokenStore
{

    private static StringVector tokens;
    private static int[] fillTable;

    public static StringVector numbered()
    {
        StringVector numbered = new StringVector();
        // Builds entries such as "0. abc", numbered from zero in list order.
        for(int i = fillTable[0]; isLess(i, tokens.size()); i++)
            numbered.addElement(String.valueOf((new StringBuilder()).append(i).append(". ").append((String)tokens.elementAt(i))));

        return numbered;
    }

    public static void addToken(String token)
    {
        // Adds only absent tokens, so duplicates never enter; when nothing changes, storage is not
        // rewritten.
        if(isZero(tokens.contains(token)?1:0))
        {
            tokens.addElement(token);
            persist();
        }
    }

    public static boolean hasToken(String token)
    {
        return tokens.contains(token);
    }

    public static void removeToken(String token)
    {
        if(isNonZero(tokens.contains(token)?1:0))
        {
            tokens.removeElement(token);
		    "".length();
            persist();
        }
    }

    public static void clearAll()
    {
        tokens.removeAllElements();
        persist();
    }

    public static void load()
    {
        // the single entry evaluates to 0
        fillTable = new int[] {
            (0x83 ^ 0xb8) & ~(0x66 ^ 0x5d)
        };
        tokens = new StringVector();
        tokens.removeAllElements();
        try
        {
            // If the record is missing, unreadable or shorter than its count says, the exception
            // returns early, leaving the entries read so far.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Storage.read("V6PKS"));
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            int i = dataInputStream.readInt();
            for(int j = fillTable[0]; isLess(j, i); j++)
                tokens.addElement(dataInputStream.readUTF());

            dataInputStream.close();
            byteArrayInputStream.close();
        } 
        catch(Exception e)
        {
            return;
        }
    }

    private static void persist()
    {
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(arrayOutputStream);
        try
        {
            // The record layout is an int count followed by that many modified-UTF strings,
            // matching what load reads.
            dataOutputStream.writeInt(tokens.size());
            for(int i = fillTable[0]; isLess(i, tokens.size()); i++)
                dataOutputStream.writeUTF((String)tokens.elementAt(i));

            dataOutputStream.flush();
            arrayOutputStream.flush();
            Storage.write("V6PKS",arrayOutputStream.toByteArray());
        } 
        catch(Exception e)
        {
            // Write failures are dropped silently, so storage can lag behind the in-memory list.
            return;
        }
    }

    private static boolean isLess(int left, int right)
    {
        return left < right;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    public static void clears()
    {
        fillTable = null;
        tokens = null;
    }

    static 
    {
        Static.regClass(138);
        // Runs on first use of the class, so callers never call load first.
        load();
    }
}
