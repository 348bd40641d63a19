/*
 * Drives GRID_ON_DEMAND. The grid first holds 100 rows, and Fetch more adds the number given in
 * EF_FETCH. Selecting a row by hand loads more, and Fetch all asks before loading all 10000 rows.
 * The move buttons walk the cursor, and F2 or View Source opens the program's source in the
 * viewer.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.Test;

class GridOnDemandTest {
  static JTable grid() { return Gui.find(JTable.class, t -> true); }

  static int rows(JTable grid) { return Gui.edt(grid::getRowCount); }

  static int cursor(JTable grid) { return Gui.edt(grid::getSelectedRow); }

  @Test
  void firstFetchThenFetchMoreAndLoadOnDemand() {
    Thread program = Gui.start(new GRID_ON_DEMAND());
    // The label showing 100 is the loaded-row counter, and later steps wait for its text to
    // change.
    JLabel loaded = Gui.find(JLabel.class, "100");
    JTable grid = grid();
    assertEquals(100, rows(grid));
    assertEquals("Code", Gui.edt(() -> grid.getColumnModel().getColumn(0).getHeaderValue()));
    assertEquals("1", Gui.edt(() -> grid.getValueAt(0, 0)));
    assertTrue(Gui.edt(() -> grid.getValueAt(0, 1).toString()).matches("name +1"));
    assertEquals("01/01/2014", Gui.edt(() -> grid.getValueAt(0, 3)));
    // Row index 99 is the last of the first 100 rows.
    assertEquals("2,500.00", Gui.edt(() -> grid.getValueAt(99, 4)));

    JTextComponent fetchSize = Gui.find(JTextComponent.class, f -> "EF_FETCH".equals(f.getName()));
    Gui.run(() -> fetchSize.setText("50"));
    Gui.click("Fetch more");
    Gui.awaitText(loaded, "150");
    assertEquals("150", Gui.edt(() -> grid.getValueAt(149, 0)));

    // Selecting row 124 of 150 by hand loads another 50, the fetch size set above, which brings
    // the count to 200.
    Gui.run(() -> grid.changeSelection(124, 0, false, false));
    Gui.awaitText(loaded, "200");
    assertEquals(200, rows(grid));
    Gui.click("Last");  // the program's own moves load nothing
    Gui.click("Previous");
    // From the last row, 199, Previous moves to 198 and the row count stays at 200.
    awaitCursor(grid, 198);
    assertEquals(200, rows(grid));
    Gui.click("Exit");
    Gui.awaitEnd(program);
  }

  @Test
  void fetchAllAsksFirstAndTheButtonsMoveTheCursor() {
    Thread program = Gui.start(new GRID_ON_DEMAND());
    JLabel loaded = Gui.find(JLabel.class, "100");
    JTable grid = grid();
    Gui.click("Fetch all");
    // Answering No loads nothing, so the counter stays at 100 and Next puts the cursor on row 0.
    Gui.messageBox(JOptionPane.NO_OPTION);
    Gui.click("Next");
    awaitCursor(grid, 0);
    assertEquals("100", Gui.edt(loaded::getText));
    Gui.click("Fetch all");
    Gui.messageBox(JOptionPane.YES_OPTION);
    Gui.awaitText(loaded, "10000 AT END");
    assertEquals(10000, rows(grid));

    Gui.click("Last");
    awaitCursor(grid, 9999);
    Gui.click("First");
    awaitCursor(grid, 0);
    // Previous on row 0 stays there, so Next goes to 1. Two Previous presses from 1 stop at 0, so
    // the following Next gives 1 again.
    Gui.click("Previous");
    Gui.click("Next");
    awaitCursor(grid, 1);
    Gui.click("Previous");
    Gui.click("Previous");
    Gui.click("Next");
    awaitCursor(grid, 1);
    Gui.closeBox("GRID Load on demand feature");
    Gui.awaitEnd(program);
  }

  @Test
  void viewSourceShowsTheSourceFile() throws Exception {
    // The source is placed under home_source plus s-gui/. The property is cleared in finally so
    // that later tests do not see it.
    Path source = Path.of("target/hs/s-gui/GRID-ON-DEMAND.cbl");
    Files.createDirectories(source.getParent());
    Files.writeString(source, "       IDENTIFICATION DIVISION.\n       PROGRAM-ID. GRID-ON-DEMAND.\n");
    System.setProperty("home_source", "target/hs/");
    try {
      Thread program = Gui.start(new GRID_ON_DEMAND());
      // F2 goes to the grid and then to the entry field. Each opens a viewer titled with the
      // file's path, which is then closed by its close box.
      for (JComponent at : List.of(grid(), Gui.find(JTextComponent.class, f -> "EF_FETCH".equals(f.getName())))) {
        Gui.run(() -> at.dispatchEvent(new KeyEvent(at, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED)));
        JTextArea text = Gui.find(JTextArea.class, t -> t.getText().contains("PROGRAM-ID. GRID-ON-DEMAND."));
        assertTrue(!text.isEditable());
        Gui.closeBox(source.toString());
        // Waits until the closed viewer's text area is gone, so the next round cannot find the old
        // one.
        long end = System.currentTimeMillis() + Gui.WAIT_MS;
        while (Gui.showing(JTextArea.class, t -> t == text) != null && System.currentTimeMillis() < end) Gui.pause(50);
      }
      // With the file deleted, the viewer reports the unreadable path in a message box.
      Files.delete(source);
      Gui.click("View Source [F2]");
      assertEquals("Cannot read the file " + source, Gui.messageBox());
      Gui.click("Exit");
      Gui.awaitEnd(program);
    } finally {
      System.clearProperty("home_source");
    }
  }

  static void awaitCursor(JTable grid, int row) {
    long end = System.currentTimeMillis() + Gui.WAIT_MS;
    while (cursor(grid) != row && System.currentTimeMillis() < end) Gui.pause(50);
    assertEquals(row, cursor(grid));
  }
}
