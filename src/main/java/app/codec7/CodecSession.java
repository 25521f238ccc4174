/*
 * A singleton chat bar made of a text field and two buttons, all placed from the screen size and
 * soft-key height. start and setChannel arm the bar; while it is active, update and keyPressed go
 * to the text field and paint draws the send button. onEvent acts on two ids: 8000 sends the text
 * with the channel to the listener, at most once a second, then clears the field; 8001 deletes a
 * character and closes the chat once the text's hash code is 0. The field initializer, the
 * constructor and onEvent all read the shared constants table.
 */
package app.codec7;

import app.Callback;
import app.codec5.ScaledGraphics;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.Static;
import codec.TextInput;
import game.FullScreenHelper;
import h.Texts;

public class CodecSession
  implements Callback
{
  public Base64Codec sendButton;
  /**
   * Holds the time in milliseconds of the last accepted send. Because it starts at 0, the first
   * send always passes the one-second check.
   */
  private long lastSendTime;
  public Base64Codec inputBox;
  // values: 0, 8000, 1, 8001, 53, 16, 32, 2, 40
  private static int[] constants10;
  public String channel;
  public TextInput textInput;
  /**
   * Starts false, because slot 0 holds 0.
   */
  public boolean active = CodecSession.constants10[0]
  != 0;
  public Callback listener;
  private static CodecSession instance;
  public Base64Codec auxButton;
  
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
   * Builds the session on the first call and returns that same object until clears() resets
   * instance.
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
  
  /**
   * Draws only the send button, and only while the bar is active.
   */
  public void paint(ScaledGraphics painter)
  {
    if (isNonZero(active
      ? 1 : 0))
    {
      sendButton.paint(painter);
    }
  }
  
  public void update()
  {
    if (isNonZero(active
      ? 1 : 0))
    {
      textInput.update();
    }
  }
  
  public void keyPressed(int code)
  {
    if (isNonZero(active
      ? 1 : 0))
    {
      textInput.keyPressed(code);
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
    inputBox.text = Texts.chatErase;
    
    channel = text;
    // Unlike start, this keeps the current listener and types no key. The bar is armed only when
    // no dialog is open, and on touch screens the text box is opened too.
    if (isNull(Game.currentDialog))
    {
      active = constants10[2]
        != 0;
      if (isNonZero(Game.touchEnabled
        ? 1 : 0)) {
        textInput.openTextBox();
      }
    }
    
    textInput.label = text;
  }
  
  protected CodecSession()
  {
    lastSendTime = 0L;
    // Both buttons get this session together with the values 8000 and 8001 that onEvent checks
    // for. The send button's last argument is screenHeight - softKeyHeight + 1, e.g. 441 for a 480
    // screen with 40-pixel soft keys.
    sendButton = new Base64Codec(Texts.chatSend,
      this, constants10[1], constants10[2],
      Game.screenHeight
      - FullScreenHelper.softKeyHeight
      + constants10[2]);
    
    // Takes screenWidth - 53 as an argument, e.g. 747 on an 800-wide screen.
    inputBox = new Base64Codec(Texts.chatEraseIdle,
      this, constants10[3],
      Game.screenWidth
      - constants10[4],
      Game.screenHeight
      - FullScreenHelper.softKeyHeight
      + constants10[2]);
    
    auxButton = null;
    
    textInput = new TextInput();
    
    textInput.label = "chat";
    
    // Slot 5 gives 16, used for both x and height. The field then sits 2 pixels below the soft-key
    // line and accepts up to 40 characters.
    textInput.x = constants10[5];
    
    textInput.height = constants10[5];
    
    // The field is 32 pixels narrower than the screen, so an 800-wide screen gives 768.
    textInput.width = Game.screenWidth
      - constants10[6];
    textInput.y = Game.screenHeight
      - FullScreenHelper.softKeyHeight
      + constants10[7];
    textInput.focused = constants10[2]
      != 0;
    textInput.setMaxLength(constants10[8]);
  }
  
  private static boolean isNull(Object value)
  {
    return value == null;
  }
  
  public void start(int mode, Callback newListener, String text)
  {
    inputBox.text = Texts.chatErase;
    
    channel = text;
    
    // the key that opened the bar is typed into the field
    textInput.keyPressed(mode);
    "".length();
    
    String current = textInput.getText();
    // The session is only armed when the current text's hash code is not 0 and no dialog is open.
    // Otherwise the previous listener and active state are kept, but the typed key, channel and label
    // still change.
    if (isZero(Integer.valueOf(constants10[0]).equals(current.hashCode()) ? 1 : 0) && isNull(Game.currentDialog))
    {
      listener = newListener;
      active = constants10[2]
        != 0;
    }
    textInput.label = text;
  }
  
  @Override
  public void onEvent(int id, Object data)
  {
    int eventId = id;
    // 8000: send button, 8001: input box
    if (notEqual(eventId, ~0x4025 & 0x5F65))
    {
      // Any id other than these two is ignored.
      if (notEqual(eventId, ~0x402C & 0x5F6D))
      {
        "".length();
        if (" ".length() != " ".length()) {
          return;
        }
      }
      else
      {
        // the clear key deletes the last character
        textInput.keyPressed(-8);
        String text = textInput.getText();
        // When the hash code is 0, the bar is disarmed before the listener's closeChat runs. The
        // listener must be a ChatHandler for this cast.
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
      // Only an accepted send moves the timestamp, so a dropped press does not lengthen the wait.
      // For example, after a send at 5000 a press at 5600 gives 600 and is dropped, while a press
      // at 6000 gives 1000, compare returns 0, and the message goes out.
      lastSendTime = now;
      ((ChatHandler)listener).sendMessage(textInput.getText(), channel);
      // Channel and listener are kept, so the next message goes to the same place.
      textInput.setText("");
      inputBox.text = Texts.chatErase;
      return;
    }
  }
  
  /**
   * After this, cinitclone must run before the next getInstance, because construction reads
   * constants10.
   */
  public static void clears()
  {
    constants10 = null;
    instance = null;
  }
}
