/*
 * Clicks the optional check boxes of CHECK_BOX and reads the price total from its label, then
 * checks what Confirm lists.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JLabel;
import org.junit.jupiter.api.Test;

class CheckBoxTest {
  @Test
  void optionalPricesAddUpInTheTotalAndConfirmListsEveryValue() {
    Thread program = Gui.start(new CHECK_BOX());
    Gui.click("Optional 1");
    Gui.click("Optional 3");
    // This is Optional 1 and 3 together. With Optional 1 at 550, as the second test shows,
    // Optional 3 costs 130.
    Gui.find(JLabel.class, "$  680");
    Gui.click("Hybrid");
    Gui.click("Confirm");
    String box = Gui.messageBox();
    for (String line : new String[] {"option1: 0", "Hybrid: yes", "Supercharged: Not Supercharged", "Power steering: No",
        "optional1: 1", "optional2: 0", "optional3: 1", "bitmap only option: 0"}) {
      assertTrue(box.contains(line), line + " in " + box);
    }
    Gui.click("Exit");
    Gui.awaitEnd(program);
  }

  @Test
  void uncheckingAnOptionalTakesItsPriceOutOfTheTotal() {
    Thread program = Gui.start(new CHECK_BOX());
    // The total is 125 for Optional 2 alone, 675 once Optional 1 joins it, and 550 when Optional 2
    // leaves, so Optional 1 costs 550.
    Gui.click("Optional 2");
    Gui.find(JLabel.class, "$  125");
    Gui.click("Optional 1");
    Gui.find(JLabel.class, "$  675");
    Gui.click("Optional 2");
    Gui.find(JLabel.class, "$  550");
    Gui.closeBox("CHECK-BOX Control");
    Gui.awaitEnd(program);
  }
}
