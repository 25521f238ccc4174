/*
 * Keeps a single shared chat input bar with a send button and an erase button, and opens it for a
 * named channel. The bar starts inactive; open() or openWithKey() turns it on, and tick() updates
 * the input only while it is active. Button presses reach handleAction, which either passes the
 * text to the target as a ChatTarget or deletes a character and closes the bar once nothing is
 * left. The shared constants are filled during class loading and cleared by clears().
 */
package g;

public class TokenG implements ActionHandler {
	public IconButton sendButton;
	private long lastSendTime;
	public IconButton eraseButton;
	// Shared numeric values, filled by cinitclone() and released by clears()
	private static int[] constants;
	public String channel;
	public TextInput input;
	/**
	 * This is false, because constants[0] is 0.
	 */
	public boolean active = TokenG.constants[0] != 0;
	public ActionHandler target;
	private static TokenG instance;
	public IconButton extraButton;

	static {
		// Fills the constants before any instance reads them.
		Static.regClass(71);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Built on the first call. After clears(), the next call builds a new instance.
	 */
	public static TokenG getInstance() {
		if (instance == null) {
			instance = new TokenG();
		}
		return instance;
	}

	public void tick(ActionHandler owner) {
		if (active) {
			input.update(owner);
		}
	}

	private static void initConstants() {
		constants = new int[9];
		constants[0] = 0;
		constants[1] = 8000;
		constants[2] = 1;
		constants[3] = 8001;
		constants[4] = 53;
		constants[5] = 16;
		constants[6] = 32;
		constants[7] = 2;
		constants[8] = 40;
	}

	/**
	 * Turns the bar on only when no popup is showing.
	 */
	public void open(String channel) {
		eraseButton.icon = Icons.erase;
		this.channel = channel;
		if (Screen.popup == null) {
			active = constants[2] != 0;
			if (Screen.autoFocus) {
				input.focus();
			}
		}
		input.label = channel;
	}

	protected TokenG() {
		lastSendTime = 0L;
		// constants[1] and constants[3] are 8000 and 8001, the two ids that handleAction tests.
		sendButton = new IconButton(Icons.send, this, constants[1], constants[2],
				Screen.height - Layout.barHeight + constants[2]);
		eraseButton = new IconButton(Icons.idle, this, constants[3], Screen.width - constants[4],
				Screen.height - Layout.barHeight + constants[2]);
		extraButton = null;
		input = new TextInput();
		input.name = "chat";
		input.x = constants[5];
		input.width = Viewport.current.getWidth() - constants[6];
		input.y = Layout.barY + constants[7];
		input.visible = constants[2] != 0;
		input.setMaxLength(constants[8]);
	}

	public void openWithKey(int key, ActionHandler handler, String channel) {
		eraseButton.icon = Icons.erase;
		this.channel = channel;
		input.typeKey(key);
		String text = input.getText();
		// The key opens the bar only when the resulting text hashes to something other than
		// constants[0] and no popup is showing.
		if (text.hashCode() != constants[0] && Screen.popup == null) {
			target = handler;
			active = constants[2] != 0;
		}
		input.label = channel;
	}

	@Override
	public void handleAction(int id, Object source) {
		if (id != 8000) {
			if (id == 8001) {
				input.deleteLast();
				String text = input.getText();
				// Closes the bar once the text's hash drops to constants[0].
				if (text.hashCode() == constants[0]) {
					active = constants[0] != 0;
					if (target != null) {
						((ChatTarget) target).closeChat();
					}
				}
			}
		} else if (target != null) {
			long now = System.currentTimeMillis();
			// Ignore sends less than a second apart
			if (now - lastSendTime < 1000L) {
				return;
			}
			// Only accepted sends update this time. Sends at 1000 and 1500 ms leave it at 1000, so
			// a send at 2100 ms goes through.
			lastSendTime = now;
			((ChatTarget) target).sendMessage(input.getText(), channel);
			input.setText("");
			eraseButton.icon = Icons.erase;
		}
	}

	/**
	 * The field initializer and the constructor read the constants, so cinitclone() must run again
	 * before the next getInstance().
	 */
	public static void clears() {
		constants = null;
		instance = null;
	}
}
