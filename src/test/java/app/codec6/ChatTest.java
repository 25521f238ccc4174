/*
 * Drives the chat path end to end against one logged-in StandInServer shared by all three tests:
 * key presses go through GameCanvas to the shown screen, and incoming lines are pushed with
 * NetworkTest.world. The tests share static state (tabs, the current screen, ChatScreen.isOpen and
 * scrollIndex), so each test shows or resets what it relies on.
 */
package app.codec6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import app.codec3.TextCodec;
import app.codec7.CodecSession;
import app.io.ChatScreen;
import app.io.ComponentList;
import app.io.ElementList;
import game.GameScreen;
import game.Player;
import game.World;
import server.StandInServer;

public class ChatTest {
    static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = NetworkTest.loggedInServer();
    }

    /** A key press and release, then a few frames for the screen to take it. */
    private static void press(int code) throws InterruptedException {
        GameCanvas.getInstance().keyPressed(code);
        GameCanvas.getInstance().keyReleased(code);
        Thread.sleep(200);
    }

    /** The stand-in sends the lines (README): 3 a public line (speaker id, name, text), 19 a private one. */
    private static void receive(String... lines) throws Exception {
        NetworkTest.world(server, lines);
    }

    /**
     * Walks the record from the newest entry back, so it returns the payload of the latest message
     * with that command byte, or null when none was sent.
     */
    private static DataInputStream lastSent(byte command) {
        for (int i = server.received.size() - 1; i >= 0; i--) {
            Object[] m = (Object[]) server.received.elementAt(i);
            if (((Byte) m[0]).byteValue() == command) {
                return new DataInputStream(new ByteArrayInputStream((byte[]) m[1]));
            }
        }
        return null;
    }

    @Test
    public void chatBarFromThePlayScreenSendsATypedLineButNoEmptyOneAndAtMostOnePerSecond() throws Exception {
        // A new ComponentList drops tabs left by other tests, such as a private tab, which would
        // turn the send into a private chat.
        ComponentList.releaseInstance();
        GameScreen.getInstance().show();
        press(-7);
        assertSame(ChatScreen.getInstance(), Game.currentScreen);
        CodecSession bar = CodecSession.getInstance();
        // A baseline, since the shared server may already hold chat lines from other tests.
        int sent = server.count(Service.CHAT);
        press('h');
        press('i');
        assertTrue(bar.active);
        assertEquals("hi", bar.textInput.getText());
        // Key -6 sends; await waits up to 5 s for the count to reach sent + 1.
        press(-6);
        assertEquals(sent + 1, server.await(Service.CHAT, sent + 1, 5000));
        assertEquals("hi", lastSent(Service.CHAT).readUTF());
        assertEquals("", bar.textInput.getText());

        // After more than a second the next press is allowed, though its empty field sends
        // nothing; the press at 279, about 400 ms later, falls within the second and leaves y in
        // the field.
        Thread.sleep(1100);
        press(-6);
        press('y');
        press(-6);
        assertEquals("the second press came within a second", "y", bar.textInput.getText());
        press(-7);
        assertFalse("erasing the last letter closes the bar", bar.active);
        Thread.sleep(300);
        assertEquals("the empty line was not sent", sent + 1, server.count(Service.CHAT));
        // With the bar closed the same key goes back to the screen the chat was opened from.
        press(-7);
        assertSame(GameScreen.getInstance(), Game.currentScreen);
    }

    @Test
    public void incomingLinesLandInTheirTabsAPrivateLineOpensATabAndATabKeeps50LinesWithTheViewOnItsEnd() throws Exception {
        ComponentList chat = ComponentList.getInstance();
        ElementList first = (ElementList) chat.tabs.elementAt(0);
        int tabs = chat.tabs.size();
        // A public line adds two items to the first tab: the name in colour code 3, then the text
        // in colour code 0.
        receive("3 99 An \"chao ca nha\"");
        assertEquals("c0chao ca nha", first.items.lastElement());
        assertEquals("c3@An", first.items.elementAt(first.items.size() - 2));
        assertEquals(tabs, chat.tabs.size());

        receive("19 Binh \"o day\"");
        ElementList tab = chat.findTab("Binh");
        assertEquals(tabs + 1, chat.tabs.size());
        // Index 2 is the private kind that ChatScreen.sendMessage checks, so the send below goes
        // as a private chat.
        assertEquals(2, tab.index);
        assertEquals("c0o day", tab.items.lastElement());
        receive("19 Binh nua");
        assertEquals(tabs + 1, chat.tabs.size());

        ChatScreen.getInstance().sendMessage("di dau", "Binh");
        assertTrue(server.await(Service.PRIVATE_CHAT, 1, 5000) >= 1);
        DataInputStream in = lastSent(Service.PRIVATE_CHAT);
        assertEquals("Binh", in.readUTF());
        assertEquals("di dau", in.readUTF());

        Object head = first.items.elementAt(0);
        // Thirty lines add 60 items, passing the cap of 50; the first item stays and the newest
        // line is last.
        for (int i = 0; i < 30; i++) {
            receive("3 99 An \"line " + i + "\"");
        }
        assertEquals(50, first.items.size());
        assertSame("the first line stays", head, first.items.elementAt(0));
        assertEquals("c0line 29", first.items.lastElement());

        GameScreen.getInstance().show();
        // ChatScreen.show is not called, so the open state and end-of-tab cursor are set by hand,
        // then cleared.
        ChatScreen.isOpen = true;
        chat.currentIndex = 0;
        ChatScreen.scrollIndex = first.items.size() - 1;
        receive("3 99 An \"line 30\"");
        ChatScreen.isOpen = false;
        assertEquals("the view that followed the end is on the new last line", 49, ChatScreen.scrollIndex);
    }

    @Test
    public void aSpeechBubblePagesItsLinesWithNextAndExpires() throws Exception {
        GameScreen.getInstance().show();
        receive("30 1 0 Lang 0", "33 7 Chi 100 100 24 0 10 false", "3 7 Chi \"mot\nhai\"");
        Player speaker = World.findChar(7);
        TextCodec page1 = TextCodec.current;
        assertSame(page1, speaker.bubble);
        assertTrue(World.effects.contains(page1));
        // 999 frames is one short of the 1000 after which a bubble expires, so page one is still
        // up when key 5 pages on.
        for (int i = 0; i < 999; i++) {
            page1.update();
        }
        press(Canvas.KEY_NUM5);
        TextCodec page2 = TextCodec.current;
        assertNotSame(page1, page2);
        assertSame(page2, speaker.bubble);
        Thread.sleep(200);
        assertFalse("the first page is gone", World.effects.contains(page1));
        assertTrue("the next page has its own time", World.effects.contains(page2));
        press(Canvas.KEY_NUM5);
        assertNull("past the last line", TextCodec.current);
        Thread.sleep(200);
        assertFalse(World.effects.contains(page2));

        receive("3 7 Chi \"tam biet\"");
        TextCodec bubble = (TextCodec) speaker.bubble;
        assertTrue(World.effects.contains(bubble));
        for (int i = 0; i < 1000; i++) {
            bubble.update();
        }
        assertFalse("expired after 1000 frames", World.effects.contains(bubble));
    }
}
