/*
 * Calls the NOTIFPROG program through the runtime's Factory, as a COBOL caller would, with a
 * 15-byte record and a newline-separated text. It then finds the undecorated frame that the
 * program shows. From the digits of the record, the tests check which screen corner the frame sits
 * in and which lines appear as labels. They also check that the frame closes by itself within
 * Gui.WAIT_MS.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.iscobol.rts.Factory;
import com.iscobol.types.CobolVar;
import com.iscobol.types.PicX;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;

/** NOTIFPROG called the way a program calls it: a 15-byte record and a text of lines. */
class NotifprogTest {
  static Frame notify(String record, String text) {
    PicX lnk = Factory.getVarAlphanum(Factory.getMem(15), 0, 15, false, null, null, null, "LNK", false, false);
    lnk.set(record);
    PicX lines = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "TEXT", false, false);
    lines.set(text);
    // Both fields go by reference, in the order the program's linkage takes them: the record
    // first, then the text.
    Factory.call("NOTIFPROG", null, new CobolVar[] {lnk.byRef(), lines.byRef()});
    return Gui.find(Frame.class, Frame::isUndecorated);
  }

  static List<String> shownLines(Frame f) {
    // Only visible labels whose text matches [^<]+ count as shown lines, so HTML labels and labels
    // with empty text are left out. Trimming drops padding.
    return Gui.edt(() -> Stream.of(((javax.swing.JFrame) f).getContentPane().getComponents())
        .filter(c -> c instanceof JLabel && c.isVisible() && ((JLabel) c).getText() != null && ((JLabel) c).getText().matches("[^<]+"))
        .map(c -> ((JLabel) c).getText().trim()).collect(Collectors.toList()));
  }

  @Test
  void theNotificationShowsInItsCornerAndClosesAfterTheBeforeTime() {
    // position 4 (bottom left), before-time 100 (1 s), no delay, no bitmap
    Frame f = notify("40010000000" + "\0\0\0\0", "first\n\nthird");
    Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    Rectangle at = Gui.edt(f::getBounds);
    assertEquals(screen.x, at.x);
    assertEquals(screen.y + screen.height, at.y + at.height);
    assertEquals(List.of("first", "third"), shownLines(f));
    // The frame must be 110 pixels high, five rows of 22.
    assertEquals(5 * 22, at.height, "three lines and one a shown label");
    // Polls every 50 ms until the frame stops showing or the wait runs out; the assertion below
    // then fails only if it still shows.
    long end = System.currentTimeMillis() + Gui.WAIT_MS;
    while (Gui.edt(f::isShowing) && System.currentTimeMillis() < end) Gui.pause(50);
    assertFalse(Gui.edt(f::isShowing));
  }

  @Test
  void atMostFiveLinesAndTheTopRightCorner() {
    // Position 1 and a before-time of 0005, with six lines; only the first five may be shown, and
    // the frame must sit at the top right.
    Frame f = notify("10005000000" + "\0\0\0\0", "1\n2\n3\n4\n5\n6");
    Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    Rectangle at = Gui.edt(f::getBounds);
    assertEquals(screen.x + screen.width, at.x + at.width);
    assertEquals(screen.y, at.y);
    assertEquals(List.of("1", "2", "3", "4", "5"), shownLines(f));
    long end = System.currentTimeMillis() + Gui.WAIT_MS;
    while (Gui.edt(f::isShowing) && System.currentTimeMillis() < end) Gui.pause(50);
    assertTrue(!Gui.edt(f::isShowing));
  }
}
