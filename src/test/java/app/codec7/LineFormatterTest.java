package app.codec7;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import h.Texts;

public class LineFormatterTest {

    @Test
    public void colouredLinesWithTheLabelOfEachKind() {
        String[] saved = Texts.names;
        // Fixed labels make the output predictable. The finally block restores the originals for
        // other tests.
        Texts.names = new String[] {"L0", "L1", "L2", "L3", "L4", "L5", "L6"};
        try {
            LineFormatter formatter = new LineFormatter();
            // The empty line, "bad" and the line with kind x give no output. The line with kind 9
            // gives only its first field. Numbers are grouped in threes with dots: 1234567 becomes
            // 1.234.567.
            formatter.parse("a,0,1234567,x\n\nb,1,-5000,y\nc,4,12,z\nd,5,1,w\ne,9,1,v\nbad\nf,x,1,u");
            assertEquals("c0aL1 1.234.567 L0 x\n"
                    + "c1b L2 -5.000 L0 y\n"
                    + "c1cL5 12 L0 z\n"
                    + "c2d L6 1 L0 w\n"
                    + "e\n", formatter.output);
        } finally {
            Texts.names = saved;
        }
    }
}
