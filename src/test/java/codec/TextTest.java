package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.Fonts;

/** The word wrap of the game font and the typing rules of the text field. */
public class TextTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void splitWrapsAtWordsKeepsNewlinesAndGivesOneLineForEmptyText() {
        int width = Fonts.main.stringWidth("aa bb") - 1;
        assertArrayEquals(new String[] {"aa", "bb", "cc"}, Fonts.main.split("aa bb\ncc", width));
        assertArrayEquals(new String[] {"aa bb"}, Fonts.main.split("aa bb", width + 1));
        assertEquals(1, Fonts.main.split("", width).length);
    }

    @Test
    public void fieldTypesUpToItsMaxLengthAndTheClearKeyDeletes() {
        TextInput field = new TextInput();
        field.setMaxLength(2);
        field.keyPressed('1');
        field.keyPressed('2');
        field.keyPressed('3');
        field.keyPressed(-6);
        assertEquals("12", field.getText());
        field.keyPressed(-8);
        assertEquals("1", field.getText());
    }
}
