/*
 * Menu entry that, when drawn on a surface whose state is 3, stops the quest manager, sends its
 * stored text as a command, blocks five seconds, then sets its flag. Once the flag is set, every
 * draw goes to the parent instead. The constructor presets the flag when the game is not active,
 * which skips the command path entirely.
 */
package app.codec7;

public class AutoQuestItem extends MenuItem {

    private static int[] constants;

    private String text;
    private boolean flag;
    
    static {
    	Static.regClass(6);
        AutoQuestItem.cinitclone();
    }

    public static void cinitclone() {
        AutoQuestItem.initConstants();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 20S";
    }

    private static void initConstants() {
        AutoQuestItem.constants = new int[5];
        AutoQuestItem.constants[0] = 158 + 121 - 230 + 136 ^ 131 + 172 - 148 + 36;
        AutoQuestItem.constants[1] = " ".length();
        AutoQuestItem.constants[2] = (0xc2 ^ 0x8c) & ~(0x1f ^ 0x51);
        AutoQuestItem.constants[3] = 0x31 ^ 0x20;
        AutoQuestItem.constants[4] = "   ".length();
    }

    // Sends the quest command once when the surface reaches the expected state.
    @Override
    public void draw(Surface surface, byte b, byte b2) {
        // Both must hold: the state equals three and the flag is still clear.
        if (isEqual(surface.state, constants[4]) && isZero(this.flag ? 1 : 0) ) {
        	
        	QuestManager.getInstance().stop();
            
        	QuestManager.getInstance().sendCommand(this.text, "sample_user01", "");
        	Util.sleep(5000L);
        	// " ".length() is 1, so the flag becomes true and the command is sent at most once per
        	// item.
        	this.flag = (AutoQuestItem.constants[1] != 0);
        	
        }else {
        	super.draw(surface, b, b2);
        }
    }

    public AutoQuestItem(String s) {
        super(AutoQuestItem.constants[0]);
        // The flag starts true when GameState.isActive() returns false.
        this.flag = ((isZero(GameState.isActive() ? 1 : 0)) ? (AutoQuestItem.constants[1] != 0) : (AutoQuestItem.constants[2] != 0));
        this.text = s;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    @Override
    public boolean isReady(Surface surface) {
        return isAtLeast(surface.state, constants[3]) ? (AutoQuestItem.constants[1] != 0) : (AutoQuestItem.constants[2] != 0);
    }

    public static void clears() {
        AutoQuestItem.constants = null;
    }
}
