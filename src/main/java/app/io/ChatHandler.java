/*
 * Keeps one chat text-input handler that owns a Socket text field and two Connections, and
 * forwards keys to the field only while enabled is true. send and open store a pending string,
 * reset deleteConnection's mode and put their message in the field. onEvent handles two category
 * codes: one submits the text to the ChatListener at most once per second and clears the field,
 * and the other deletes a character and may cancel. The static block must fill constants10 before
 * any instance exists, because the field initializer and the constructor both read it.
 */
package app.io;

public class ChatHandler implements EventSink {
	public String stringConstant192;
	public Connection connection;
	public Connection deleteConnection;
	public Connection extraConnection;
	private long lastSendTime;
	public EventSink listener;
	private static ChatHandler instance;
	private static int[] constants10;

	public static void cinitclone() {
		init();
	}

	static {
		Static.regClass(0x47);
		cinitclone();
	}

	public boolean enabled = constants10[0] != 0;
	public Socket socket;

	/**
	 * Lazily builds the single instance on first call and returns that same object until clears()
	 * nulls it.
	 */
	public static ChatHandler getInstance() {
		ChatHandler handler;
		if (isNull(instance)) {
			handler = instance = new ChatHandler();
		} else {
			handler = instance;
		}
		return handler;
	}

	public void onKey(KeyInput key) {
		if (isTrue((enabled ? 1 : 0))) {
			socket.onKey(key);
		}
	}

	private static boolean isTrue(int i) {
		return (i != 0);
	}

	private static boolean notEqual(int a, int b) {
		return (a != b);
	}

	private static void init() {
		constants10 = new int[0x9];
		constants10[0] = (0x26 ^ 0x27) & ~(0x72 ^ 0x45);
		constants10[1] = ~0x601c & 0x7f5c;

		constants10[2] = " ".length();

		constants10[3] = ~0x8 & 0x1f49;
		constants10[4] = 0x5b ^ 0x79 ^ (0x25 ^ 0x32);
		constants10[5] = 0x5a ^ 0x26 ^ (0x71 ^ 0x1d);

		constants10[6] = 22 + 9 - -71 + 34 ^ 102 + 54 - 1 + 13;
		constants10[7] = "  ".length();

		constants10[8] = 67 + 18 - -2 + 75 ^ 14 + 11 - 4 + 117;
	}

	/**
	 * Returns -1, 0 or 1 as a is below, equal to or above b.
	 */
	private static int compareLong(long a, long b) {
		return ((a < b) ? -1 : ((a == b) ? 0 : 1));
	}

	private static boolean isZero(int i) {
		return (i == 0);
	}

	private static boolean notNull(Object o) {
		return (o != null);
	}

	private static boolean isNegative(int i) {
		return (i < 0);
	}

	public void send(String msg) {
		deleteConnection.mode = Modes.DEFAULT;

		stringConstant192 = msg;

		// The field is enabled, and focus is requested when Game.autoFocus is set, only while no
		// other component owns focus; the text is set either way.
		if (isNull(Game.focusOwner)) {
			enabled = constants10[2] != 0;

			if (isTrue((Game.autoFocus ? 1 : 0))) {
				socket.requestFocus();
			}
		}

		socket.text = msg;
	}

	protected ChatHandler() {
		lastSendTime = 0L;
		// Both connections share a y coordinate a fixed offset from the bar's top edge,
		// screenHeight minus barHeight.
		connection = new Connection(Modes.SEND, this, constants10[1], constants10[2],
				Game.screenHeight - Layout.barHeight + constants10[2]);
		deleteConnection = new Connection(Modes.DELETE, this, constants10[3],
				Game.screenWidth - constants10[4],
				Game.screenHeight - Layout.barHeight + constants10[2]);
		extraConnection = null;

		socket = new Socket();
		socket.type = "chat";

		socket.height = constants10[5];
		socket.width = Display.current.getWidth() - constants10[6];
		socket.y = Layout.barTop + constants10[7];
		socket.active = constants10[2] != 0;
		socket.setMaxLength(constants10[8]);
	}

	private static boolean isNull(Object o) {
		return (o == null);
	}

	public void open(int mode, EventSink target, String msg) {
		deleteConnection.mode = Modes.DEFAULT;
		stringConstant192 = msg;
		socket.setInputMode(mode);

		String str = socket.getText();
		// target becomes the listener only if the current text's hash differs from constants10[0]
		// and nothing else holds focus.
		if (isZero(((str.hashCode()) == constants10[0]) ? 1 : 0) && isNull(Game.focusOwner)) {
			listener = target;
			enabled = constants10[2] != 0;
		}

		socket.text = msg;
	}

	@Override
	public void onEvent(int categoryId, Object ignored) {
		int i = categoryId;
		if (notEqual(i, 0x5F65 & ~0x4025)) {
			if (!notEqual(i, 0x5F6D & ~0x402C)) {
				socket.backspace();
				String str = socket.getText();

				if (isTrue(((str.hashCode()) == constants10[0]) ? 1 : 0)) {
					enabled = constants10[0] != 0;
					if (notNull(listener)) {
						((ChatListener) listener).onCancel();
					}
				}
			}
		} else if (notNull(listener)) {
			long now = System.currentTimeMillis();
			// at most one submission per second
			if (isNegative(compareLong(now - lastSendTime, 1000L))) {
				return;
			}
			lastSendTime = now;
			((ChatListener) listener).onSubmit(socket.getText(), stringConstant192);
			// Clearing the input prevents the same text being submitted again.
			socket.setInput("");
			deleteConnection.mode = Modes.DEFAULT;
		}
	}

	/**
	 * After this runs, constructing a new handler would read the nulled constants10.
	 */
	public static void clears() {
		constants10 = null;
		instance = null;
	}
}
