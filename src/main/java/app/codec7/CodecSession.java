package app.codec7;

public class CodecSession
  implements WidgetListener
{
  public Widget sendButton;
  private long lastSendTime;
  public Widget inputBox;
  // values: 0, 8000, 1, 8001, 53, 16, 32, 2, 40
  private static int[] constants10;
  public String channel;
  public TextInput textInput;
  public boolean active = CodecSession.constants10[0]
  != 0;
  public WidgetListener listener;
  private static CodecSession instance;
  public Widget auxButton;
  
  static
  {
    Static.regClass(71);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  
  /**
   * The first call creates and stores the shared session. Later calls return that same session
   * until clears() runs.
   */
  public static CodecSession getInstance()
  {
    CodecSession result;
    if (isNull(instance))
    {
      result = instance = new CodecSession();
      "".length();
      if ("   ".length() == "  ".length()) {
        return null;
      }
    }
    else
    {
      result = instance;
    }
    return result;
  }
  
  public void paint(Painter painter)
  {
    // The send button is drawn only while the session is active, and it starts inactive.
    if (isNonZero(active
      ? 1 : 0))
    {
      sendButton.paint(painter);
    }
  }
  
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  private static boolean notEqual(int first, int second)
  {
    return first != second;
  }
  
  private static void initConstants()
  {
    constants10 = new int[9];
    constants10[0] = (5 ^ 0x32) & ~(0x72 ^ 0x45);
    constants10[1] = ~0x601c & 0x7f5c;
    constants10[2] = " ".length();
    constants10[3] = ~8 & 0x1f49;
    constants10[4] = 0x5b ^ 0x79 ^ (0x25 ^ 0x32);
    constants10[5] = 0x5a ^ 0x26 ^ (0x71 ^ 0x1d);
    constants10[6] = 22 + 9 - -71 + 34 ^ 102 + 54 - 1 + 13;
    constants10[7] = "  ".length();
    constants10[8] = 67 + 18 - -2 + 75 ^ 14 + 11 - 4 + 117;
  }
  
  private static int compare(long first, long second)
  {
    return first < second ? -1 : first == second ? 0 : 1;
  }
  
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  private static boolean isNotNull(Object value)
  {
    return value != null;
  }
  
  private static boolean isNegative(int value)
  {
    return value < 0;
  }
  
  public void setChannel(String text)
  {
    inputBox.skin = Skin.NORMAL;
    
    channel = text;
    if (isNull(Screen.activeDialog))
    {
      active = constants10[2]
        != 0;
      // Focus is only forced in touch mode. The session activates whenever no dialog is open.
      if (isNonZero(Screen.touchMode
        ? 1 : 0)) {
        textInput.focus();
      }
    }
    
    textInput.title = text;
  }
  
  protected CodecSession()
  {
    lastSendTime = 0L;
    sendButton = new Widget(Skin.BUTTON,
      this, constants10[1], constants10[2],
      Screen.screenHeight
      - BottomBar.height
      + constants10[2]);
    
    inputBox = new Widget(Skin.INPUT,
      this, constants10[3],
      Screen.screenWidth
      - constants10[4],
      Screen.screenHeight
      - BottomBar.height
      + constants10[2]);
    
    auxButton = null;
    
    textInput = new TextInput();
    
    textInput.name = "chat";
    
    textInput.x = constants10[5];
    
    // The field is 32 pixels narrower than the viewport, so an 800-wide viewport gives 768.
    textInput.width = Viewport.main.getWidth()
      - constants10[6];
    textInput.y = BottomBar.top
      + constants10[7];
    textInput.visible = constants10[2]
      != 0;
    // Input is capped at 40 characters.
    textInput.setMaxLength(constants10[8]);
  }
  
  private static boolean isNull(Object value)
  {
    return value == null;
  }
  
  public void start(int mode, WidgetListener newListener, String text)
  {
    inputBox.skin = Skin.NORMAL;
    
    channel = text;
    
    textInput.setMode(mode);
    "".length();
    
    String current = textInput.getText();
    // The session is only armed when the current text's hash code is not 0 and no dialog is open.
    // Otherwise the previous listener and active state are kept, but the mode, channel and title
    // still change.
    if (isZero(Integer.valueOf(constants10[0]).equals(current.hashCode()) ? 1 : 0) && isNull(Screen.activeDialog))
    {
      listener = newListener;
      active = constants10[2]
        != 0;
    }
    textInput.title = text;
  }
  
  @Override
  public void onEvent(int id, Object data)
  {
    int eventId = id;
    // 8000: send button, 8001: input box
    if (notEqual(eventId, ~0x4025 & 0x5F65))
    {
      if (notEqual(eventId, ~0x402C & 0x5F6D))
      {
        "".length();
        if (" ".length() != " ".length()) {
          return;
        }
      }
      else
      {
        textInput.finishEditing();
        String text = textInput.getText();
        // Confirming input whose text hashes to 0 deactivates the session and closes the chat.
        // This cast requires the listener to be a ChatHandler.
        if (isNonZero(Integer.valueOf(constants10[0]).equals(text.hashCode()) ? 1 : 0))
        {
          active = constants10[0]
            != 0;
          ((ChatHandler)listener).closeChat();
        }
      }
    }
    else if (isNotNull(listener))
    {
      long now;
      // at most one message per second
      if (isNegative(compare((now = System.currentTimeMillis()) - lastSendTime, 1000L)))
      {
        return;
      }
      lastSendTime = now;
      ((ChatHandler)listener).sendMessage(textInput.getText(), channel);
      textInput.setText("");
      inputBox.skin = Skin.NORMAL;
      return;
    }
  }
  
  public static void clears()
  {
    // After this, the table is null, so constructing a new session would fail until initConstants
    // runs again.
    constants10 = null;
    instance = null;
  }
}
