package game;

import java.util.Vector;

/** The own character's party. */
public class Party {
    public static Vector members = new Vector();

    /** The own character leads the party (it is the first member). */
    public static boolean isLeader() {
        // False when there are no members. Otherwise compares the first member with the own
        // character's id.
        return members.size() > 0 && ((PartyMember) members.firstElement()).charId == Player.myChar().id;
    }
}
