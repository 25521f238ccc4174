package game;

/** One member of the party, as the server sends it. */
public class PartyMember {
    /**
     * Compared with Player.myChar().id to tell whether the own character leads.
     */
    public int charId;
    public String name = "";
}
