/*
 * Drives ENTRY_FIELD through its window. The first test types into the proposal field, picks from
 * the list it offers and clicks both bitmaps of a field. The second checks that each styled field
 * behaves as its style says, and that the focused field takes the focus background colour.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.Test;

class EntryFieldTest {
  static JTextComponent field(String name) { return Gui.find(JTextComponent.class, f -> name.equals(f.getName())); }

  static void clickOn(JLabel bitmap) {
    // Sends a MOUSE_CLICKED event at (4, 4) with click count 1 straight to the label, on the event
    // thread.
    Gui.run(() -> bitmap.dispatchEvent(new MouseEvent(bitmap, MouseEvent.MOUSE_CLICKED, 0, 0, 4, 4, 1, false)));
  }

  @Test
  void proposalsAndBitmapClicks() {
    Thread program = Gui.start(new ENTRY_FIELD());
    JTextComponent proposal = field("EF_P");
    JList<?> offered = null;
    // Typing is repeated up to 50 times, 100 ms apart, because the proposals only come after the
    // window shows and text set too early may offer none.
    for (int i = 0; offered == null && i < 50; i++) {  // the proposals come just after the window shows
      Gui.run(() -> proposal.setText("Ne"));
      Gui.pause(100);
      offered = Gui.showing(JList.class, m -> true);
    }
    assertNotNull(offered, "no proposals offered");
    ListModel<?> states = offered.getModel();
    // Every offered state begins with Ne and they come in alphabetical order.
    assertEquals(List.of("Nebraska", "Nevada", "New Hampshire", "New Jersey", "New Mexico", "New York"),
        Gui.edt(() -> IntStream.range(0, states.getSize()).mapToObj(states::getElementAt).collect(Collectors.toList())));
    // Two Down presses move to the second proposal and Enter picks it, hence Nevada.
    for (int key : new int[] {KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER})
      Gui.run(() -> proposal.dispatchEvent(new KeyEvent(proposal, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED)));
    assertEquals("Nevada", Gui.edt(proposal::getText));
    assertNull(Gui.showing(JList.class, m -> true), "the pick closes the list and it does not open again");

    clickOn(Gui.find(JLabel.class, l -> "leading-bitmap".equals(l.getName())));
    assertEquals("Clicked on left bitmap", Gui.messageBox());
    clickOn(Gui.find(JLabel.class, l -> "trailing-bitmap".equals(l.getName())));
    assertEquals("Clicked on right bitmap", Gui.messageBox());
    Gui.click("Exit");
    Gui.awaitEnd(program);
  }

  @Test
  void eachFieldKeepsToItsStyle() {
    Thread program = Gui.start(new ENTRY_FIELD());
    JSpinner spinner = Gui.find(JSpinner.class, s -> true);
    SpinnerNumberModel model = (SpinnerNumberModel) spinner.getModel();
    // The spinner starts at 1 with no previous value and has no next value at 100, so its range is
    // 1 to 100.
    assertEquals(1, Gui.edt(spinner::getValue));
    assertNull(Gui.edt(model::getPreviousValue));
    Gui.run(() -> spinner.setValue(100));
    assertNull(Gui.edt(model::getNextValue));

    JTextComponent numeric = field("ENTRY_FIELD$2");
    // Only the digits survive in the numeric field, so a1b2-3 becomes 123.
    Gui.run(() -> numeric.setText("a1b2-3"));
    assertEquals("123", Gui.edt(numeric::getText));
    assertInstanceOf(JPasswordField.class, field("ENTRY_FIELD$3"));
    JTextComponent readOnly = field("ENTRY_FIELD$4");
    assertFalse(readOnly.isEditable());
    assertEquals("read only text", Gui.edt(readOnly::getText));
    assertInstanceOf(JFormattedTextField.class, field("ENTRY_FIELD$9"));
    // An empty date field shows its mask of underscores and slashes.
    assertEquals("__/__/____", Gui.edt(field("ENTRY_FIELD$9")::getText));

    JTextField normal = (JTextField) field("ENTRY_FIELD");
    Gui.run(normal::requestFocusInWindow);
    // The colour appears only after the focus moves, so it is polled for up to WAIT_MS. getRGB
    // includes full alpha, hence the 0xff000000 ORed in.
    long end = System.currentTimeMillis() + Gui.WAIT_MS;
    while (Gui.edt(normal::getBackground).getRGB() != (0xff000000 | 14675438) && System.currentTimeMillis() < end) Gui.pause(50);
    assertEquals(0xff000000 | 14675438, Gui.edt(normal::getBackground).getRGB(), "gui.curr_ef_bcolor on the focused field");
    Gui.closeBox("ENTRY-FIELD Control");
    Gui.awaitEnd(program);
  }
}
