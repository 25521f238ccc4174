package app.io;

import app.Callback;
import app.Fonts;
import app.codec3.TextCodec;
import app.codec5.ScaledGraphics;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.Service;
import app.codec7.ChatHandler;
import app.codec7.CodecSession;
import game.FullScreenHelper;
import game.Player;
import game.World;
import h.Texts;

/**
 * The chat view: the tabs of the chat manager (ID 64) in a row, the lines of the current tab, and
 * the chat bar (ID 71) over the soft-key bar while it is open. Left/right switch tabs, up/down
 * move the cursor line; the left soft key (or a typed letter) opens the bar for the current tab.
 * The open bar draws its field and send button (which the left soft key presses); its erase
 * button takes the right soft key.
 */
public class ChatScreen extends FullScreenHelper implements Callback, ChatHandler {
    private static ChatScreen instance;
    /** The chat view is shown. */
    public static boolean isOpen;
    /** The cursor line of the current tab; the view scrolls to keep it shown (at the end: the last line). */
    public static int scrollIndex;

    /** ID 64 gives a private tab kind 2. */
    private static final int PRIVATE = 2;
    private static final int WRITE = 1;
    private static final int BACK = 2;
    /** Opens this screen (the play screen's chat key). */
    public static final int OPEN = 3;

    private Base64Codec writeKey = new Base64Codec(Texts.write, this, WRITE, null);
    private Base64Codec backKey = new Base64Codec(Texts.back, this, BACK, null);
    /** The screen to go back to. */
    private FullScreenHelper previous;

    public static ChatScreen getInstance() {
        if (instance == null) {
            instance = new ChatScreen();
        }
        return instance;
    }

    /**
     * An incoming chat line: a private line goes to the sender's tab (made when there is none); a
     * public line goes to the first tab and into a speech bubble over the speaking character.
     */
    public static void receive(boolean isPrivate, int charId, String name, String text) {
        if (isPrivate) {
            ComponentList.getInstance().addMessage(name, name, text);
            return;
        }
        ComponentList.getInstance().addMessage(Texts.mainTabTexts[0], name, text);
        Player speaker = charId == Player.myChar().id ? Player.myChar() : World.findChar(charId);
        if (speaker != null) {
            TextCodec.show(text, speaker);
        }
    }

    public void show() {
        if (Game.currentScreen != this) {
            previous = Game.currentScreen;
        }
        super.show();
        // the tabs are made before the view counts as open: a tab's first lines check the view
        scrollToEnd();
        isOpen = true;
    }

    public void hide() {
        isOpen = false;
    }

    public void scrollToEnd() {
        scrollIndex = ComponentList.getInstance().getCurrentTab().items.size() - 1;
    }

    public void update() {
        CodecSession bar = CodecSession.getInstance();
        ComponentList chat = ComponentList.getInstance();
        if (bar.active) {
            // the bar draws its send button itself; the left soft key or a tap on it sends
            leftKey = null;
            rightKey = bar.inputBox;
            bar.update();
            if (Game.keyPressed[12]) {
                bar.sendButton.performAction();
            } else {
                bar.sendButton.update();
            }
        } else {
            leftKey = writeKey;
            rightKey = backKey;
            if (Game.keyPressed[4]) {
                chat.previousTab();
                scrollToEnd();
            } else if (Game.keyPressed[6]) {
                chat.nextTab();
                scrollToEnd();
            } else if (Game.keyPressed[2] && scrollIndex > 0) {
                scrollIndex--;
            } else if (Game.keyPressed[8]) {
                scrollIndex++;
            }
        }
        // scrolling down stops at the last line
        scrollIndex = Math.min(scrollIndex, chat.getCurrentTab().items.size() - 1);
    }

    /** While the bar is open the keys type into it; else a letter opens it with that letter. */
    public void keyPressed(int code) {
        CodecSession bar = CodecSession.getInstance();
        if (bar.active) {
            bar.keyPressed(code);
        } else if (code >= 'A') {
            bar.start(code, this, ComponentList.getInstance().getCurrentTab().text);
        }
    }

    public void paint(ScaledGraphics g) {
        ComponentList chat = ComponentList.getInstance();
        int lineHeight = Fonts.main.getHeight();
        g.setColor(0x102030);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        // the tab row: each tab a box with its name, the current one filled
        int x = 2;
        for (int i = 0; i < chat.tabs.size(); i++) {
            ElementList tab = (ElementList) chat.tabs.elementAt(i);
            int w = Math.max(Fonts.main.stringWidth(tab.text) + 6, 12);
            g.setColor(i == chat.currentIndex ? 0x4060a0 : 0x203040);
            g.fillRect(x, 2, w, lineHeight + 2);
            g.setColor(0xa0b0c0);
            g.drawRect(x, 2, w, lineHeight + 2);
            Fonts.main.drawString(g, tab.text, x + 3, 3, 0);
            x += w + 2;
        }
        // as many lines as fit, the cursor line marked and shown; "cN" starts a line of colour code N
        ElementList tab = chat.getCurrentTab();
        int top = lineHeight + 6;
        int rows = (Game.screenHeight - softKeyHeight - top) / lineHeight;
        int first = Math.max(0, scrollIndex - rows + 1);
        for (int i = first; i < first + rows && i < tab.items.size(); i++) {
            String line = (String) tab.items.elementAt(i);
            if (i == scrollIndex) {
                g.setColor(0x203040);
                g.fillRect(0, top + (i - first) * lineHeight, Game.screenWidth, lineHeight);
            }
            Fonts font = Fonts.main;
            if (line.length() >= 2 && line.charAt(0) == 'c' && Character.isDigit(line.charAt(1))) {
                font = line.charAt(1) == '3' ? Fonts.secondary : Fonts.main;
                line = line.substring(2);
            }
            font.drawString(g, line, 2, top + (i - first) * lineHeight, 0);
        }
        super.paint(g);
        CodecSession bar = CodecSession.getInstance();
        if (bar.active) {
            bar.textInput.paint(g);
            g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        }
        bar.paint(g);
    }

    /** The soft keys: open the bar for the current tab, or go back. */
    public void onEvent(int type, Object data) {
        if (type == WRITE) {
            CodecSession bar = CodecSession.getInstance();
            bar.listener = this;
            bar.setChannel(ComponentList.getInstance().getCurrentTab().text);
        } else if (type == BACK && previous != null) {
            previous.show();
        } else if (type == OPEN) {
            show();
        }
    }

    /** A line typed in the bar: to the tab's partner on a private tab, else to the public chat. */
    public void sendMessage(String text, String channel) {
        if (text.length() == 0) {
            return;
        }
        ElementList tab = ComponentList.getInstance().findTab(channel);
        if (tab != null && tab.index == PRIVATE) {
            Service.getInstance().sendPrivateChat(channel, text);
        } else {
            Service.getInstance().sendChat(text);
        }
    }

    /** The bar closed: update() gives the soft keys back to this screen. */
    public void closeChat() {
    }
}
