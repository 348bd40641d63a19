/*
 * Drives the RADIO-BUTTON program by clicking buttons by their text. The label must follow the
 * chosen optional button, and Confirm must open a message box naming each choice. Both Exit and
 * the window's close box must end the program's thread.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JLabel;
import org.junit.jupiter.api.Test;

class RadioButtonTest {
  @Test
  void theLabelFollowsTheOptionalAndConfirmNamesTheChoices() {
    Thread program = Gui.start(new RADIO_BUTTON());
    Gui.click("Optional 2");
    Gui.find(JLabel.class, "Optional 2");
    Gui.click("option 2");
    Gui.click("Blue");
    Gui.click("Optional 3");
    Gui.find(JLabel.class, "Optional 3");
    Gui.click("bitmap and text");
    Gui.click("Confirm");
    String box = Gui.messageBox();
    for (String line : new String[] {"You've chosen option 2", "You've chosen Blue", "You've chosen optional 3",
        "You've checked the graphical button with text"}) {
      assertTrue(box.contains(line), line + " in " + box);
    }
    Gui.click("Exit");
    Gui.awaitEnd(program);
  }

  @Test
  void theCloseBoxEndsTheProgram() {
    Thread program = Gui.start(new RADIO_BUTTON());
    Gui.closeBox("RADIO-BUTTON Control");
    Gui.awaitEnd(program);
  }
}
