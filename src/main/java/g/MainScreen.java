package g;

import java.util.Vector;

import javax.microedition.lcdui.Display;

import app.AutoInstallForm;
import app.Callback;
import app.MainMIDlet;
import app.Fonts;
import app.codec.SettingsForm;
import app.codec2.Banner;
import app.codec5.ScaledGraphics;
import app.codec5.TextCodec;
import app.codec6.ArenaSettingsForm;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.Service;
import app.codec7.TimerSettingsForm;
import app.io.Launcher;
import game.FullScreenHelper;
import game.JobList;
import gui.BlockPainter;
import h.ReceiveSettingsForm;
import h.Texts;
import j.Worker;

/**
 * The main screen: the program's functions, one row each under its own label. A row picked with
 * the arrow keys and fire (or the left soft key), or tapped, is opened on a background thread
 * (ID 121) while the loading banner shows.
 */
public class MainScreen extends FullScreenHelper implements Callback {
    /** The functions: each a Ticker whose toString() is its label (a form's own title) and whose advance() opens it. */
    public static Vector entries = new Vector();
    /**
     * Command numbers for onEvent. update() also fires PICK itself when a row is chosen.
     */
    static final int PICK = 1;
    static final int LOGIN = 2;
    static final int CLOSE = 3;
    /** The server row's login dialog (ID 131): user and password. */
    public TextCodec login;

    static {
        // The order here is the row order. open(i) picks a function by its position, so reordering
        // changes which row opens what.
        entries.addElement(new NameList());
        entries.addElement(new Ticker() {
            public void advance() {
                JobList.getInstance().show();
            }

            public String toString() {
                return JobList.class.getName();
            }
        });
        entries.addElement(new Ticker() {
            public void advance() {
                Screens.mainScreen.openLogin();
            }

            public String toString() {
                return Service.class.getName();
            }
        });
        entries.addElement(new Ticker() {
            // The label is read once, from a throwaway form, when the list is built. advance()
            // opens a fresh form on each pick.
            String title = new TimerSettingsForm().getTitle();

            public void advance() {
                Display.getDisplay(MainMIDlet.app).setCurrent(new TimerSettingsForm());
            }

            public String toString() {
                return title;
            }
        });
        entries.addElement(new Ticker() {
            String title = new ReceiveSettingsForm().getTitle();

            public void advance() {
                new ReceiveSettingsForm().showForm();
            }

            public String toString() {
                return title;
            }
        });
        entries.addElement(new Ticker() {
            String title = new SettingsForm().getTitle();

            public void advance() {
                new SettingsForm().showForm();
            }

            public String toString() {
                return title;
            }
        });
        entries.addElement(new Ticker() {
            String title = new AutoInstallForm().getTitle();

            public void advance() {
                new AutoInstallForm().showMain();
            }

            public String toString() {
                return title;
            }
        });
        entries.addElement(new Ticker() {
            String title = new ArenaSettingsForm().getTitle();

            public void advance() {
                new ArenaSettingsForm().showForm();
            }

            public String toString() {
                return title;
            }
        });
    }

    /**
     * Opens function i on its own thread; if it throws, the start task runs instead and shows the
     * main screen again.
     */
    public static void open(int i) {
        // An index outside 0..size-1 throws here, before any thread starts.
        Ticker entry = (Ticker) entries.elementAt(i);
        Launcher.launch(entry.toString(), entry.toString(), entry, Game.startTask);
    }

    public void init() {
        top = 10;
        // Row pitch is the font height plus 8, and paint fills rowHeight - 4 of it. For example, a
        // 16-pixel font gives 24-pixel rows with 20 filled and a 4-pixel gap.
        rowHeight = Fonts.main.getHeight() + 8;
        leftKey = new Base64Codec(Texts.select, this, PICK, null);
        // Fire and the left soft key both send PICK, so either one opens the selected row.
        middleKey = new Base64Codec(Texts.select, this, PICK, null);
        super.init();
    }

    public void update() {
        // an open dialog (the login) takes the keys and taps
        if (Game.currentDialog == null && pickRow(entries.size()) >= 0) {
            onEvent(PICK, null);
        }
    }

    public void paint(ScaledGraphics g) {
        Game.drawBackground(g);
        // y counts from firstRow(), so the first visible row is drawn at top whatever the scroll.
        for (int i = firstRow(); i < entries.size(); i++) {
            int y = top + (i - firstRow()) * rowHeight;
            g.setColor(i == selected ? BlockPainter.baseColor : BlockPainter.fillMode);
            g.fillRect(10, y, Game.screenWidth - 20, rowHeight - 4);
            Fonts.main.drawString(g, entries.elementAt(i).toString(), Game.centerX, y + 2, 2);
        }
        super.paint(g);
    }

    /** Asks for the account; its OK logs in to the server, and the play screen opens once the server answers. */
    void openLogin() {
        login = new TextCodec();
        login.setLabels(Texts.user, Texts.password);
        login.open(Service.host + ":" + Service.port, new Base64Codec(Texts.close, this, CLOSE, null),
                new Base64Codec(Texts.confirm, this, LOGIN, null), 20, 20);
    }

    public void onEvent(int type, Object data) {
        // The bound check keeps an out-of-range selection from reaching the worker thread.
        if (type == PICK && selected < entries.size()) {
            Banner.showLoadingDefault();
            new Thread(new Worker(selected)).start();
        } else if (type == LOGIN) {
            // The dialog is closed first. The typed text is still read afterwards from the kept
            // login object.
            Game.closeDialog();
            Service.getInstance().login(login.firstField.getText(), login.secondField.getText(), "");
        } else if (type == CLOSE) {
            Game.closeDialog();
        }
    }
}
