/*
 * Checks that C$PROGINMEM reports PROGCHILD as not loaded at first, loaded after it has been
 * called, and not loaded again once it is cancelled.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CprogInMemTest {
  @Test
  void cProgInMemTellsWhetherTheChildIsLoaded() {
    Thread program = Gui.start(new CPROGINMEM());
    Gui.click("C$PROGINMEM");
    assertEquals("The program 'PROGCHILD' is not loaded in memory", Gui.messageBox());
    Gui.click("Call child program");
    assertEquals("The program 'PROGCHILD' has been called", Gui.messageBox());
    Gui.click("C$PROGINMEM");
    assertEquals("The program 'PROGCHILD' is loaded in memory", Gui.messageBox());
    Gui.click("Cancel child program");
    Gui.click("C$PROGINMEM");
    assertEquals("The program 'PROGCHILD' is not loaded in memory", Gui.messageBox());
    Gui.click("Exit");
    Gui.awaitEnd(program);
  }
}
