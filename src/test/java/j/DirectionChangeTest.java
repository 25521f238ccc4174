package j;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DirectionChangeTest {

    @Test
    public void mainPrintsItsLine() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // UTF-8 on both sides keeps the Vietnamese text exact, whatever the platform's default
        // encoding.
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            DirectionChange.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("Đối phương đang ở trong nhóm khác.", bytes.toString("UTF-8").trim());
    }
}
