package app.io2;

import java.util.Enumeration;

/**
 * Index of table entries keyed by their short code,
 * searchable by name and kind.
 */
public class NameIndex
{
    private static int[] reference;
    public static EntryTable table;
    
    static {
        Static.regClass( 61 );
    }
    
    
    /** Return correlated value for specified code.
     *  @param name the code to resolve
     *  @return the value
     */
    public static short valueFor( short name )
    {
       TableEntry element = entryFor( name );

       // Throws NullPointerException when no entry is stored under the code, since entryFor then
       // returns null.
       return( element.value );
   }


 
    /** Return correlated entry for specified code,
     *  or null if not found.
     *  @param name the code to resolve.
     *  @return the TableEntry element or null if
     *  not found
     */
   public static TableEntry entryFor( short name )
   {
       TableEntry element
            = (TableEntry) table.get( new Short( name ) );

        return( element );
    }






    /** Find and return first entry for specified name.
     *  @param name the name we are looking for
     *  @param kind the kind of entry we are looking for
     *  @return null if not found, or TableEntry if found
     */
    public static TableEntry findEntry( String name, byte kind )
    {
        Enumeration entries = table.elements();
        // reference[0] is set to 2 in cinitclone, so an entry whose kind is 2 matches any
        // requested kind.
        int limit = reference[ 0 ];

        while( entries.hasMoreElements() )
        {
            TableEntry element = (TableEntry) entries.nextElement();
            String textname = element.text;

            // Names are matched by hash code only.
                    
            if( name.hashCode() == textname.hashCode() )
            {
                // Match! Kind 2 matches any requested kind.

                if( element.kind == limit || element.kind == kind ) 
                {
                    return( element );
                }
            } 
        }
              
        return( null );
    }
    /**
     *  Store specified entry under its code.
     *  @param theEntry entry to keep
    */
    public static void store( TableEntry theEntry )
    {
        // A later entry with the same code replaces the earlier one.
        table.put( new Short( theEntry.code ), theEntry );
    }
    static {
        cinitclone();
    }

    /**
	 * Release resources held by the class.
	 */
    public static void clears() 
    {
        // After clears, every lookup and store throws until cinitclone runs again.
        reference = null;
        table = null;
    }
    public static void cinitclone() {
        // Must run after the class is registered, because the static blocks run in source order.
        reference = new int[ 1 ];
        table = new EntryTable();
        reference[0] = 2;
    }
}
