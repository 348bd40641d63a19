// Stand-in for the runtime's grid control: a JTable whose header is the grid's heading row 1, so
// data rows start at row 2. RECORD-TO-ADD is cut into cells at the DATA-COLUMNS positions;
// MASS-UPDATE holds the new rows until it ends; LOD-THRESHOLD sends event 17044 when the cursor
// moves down past that share of the loaded rows by the user's hand.
package com.iscobol.gui.server;

import com.iscobol.rts.CobValue;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import java.awt.Color;
import java.awt.Component;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

final class Grid extends JTable {
  final BaseGUIControl decl;
  final DefaultTableModel model;
  final List<Object[]> pending = new ArrayList<>();
  boolean massUpdate, programMove;
  int lodFiredAt = -1;

  Grid(BaseGUIControl c) {
    decl = c;
    List<CobValue> display = c.props.getOrDefault("DISPLAY-COLUMNS", List.of());
    int columns = Math.max(1, Math.max(display.size(), c.props.getOrDefault("DATA-COLUMNS", List.of()).size()));
    boolean protectedCells = c.intProp("PROTECTION", 0) != 0;
    model = new DefaultTableModel(new Object[columns], 0) {
      @Override
      public boolean isCellEditable(int row, int column) { return !protectedCells; }
    };
    setModel(model);
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setCellSelectionEnabled(false);
    setRowSelectionAllowed(true);
    setAutoResizeMode(AUTO_RESIZE_LAST_COLUMN);
    getTableHeader().setReorderingAllowed(false);
    CobValue border = c.prop("BORDER-COLOR-RGB");
    if (border != null) setGridColor(BaseGUIControl.rgb(((NumericVar) border).tolong()));
    for (int i = 0; i < display.size(); i++) {
      int start = ((NumericVar) display.get(i)).toint();
      int end = i + 1 < display.size() ? ((NumericVar) display.get(i + 1)).toint() : Math.round(c.size) + 1;
      getColumnModel().getColumn(i).setPreferredWidth(Math.max(1, end - start) * GuiWindow.CELL_W);
    }
    List<CobValue> align = c.props.getOrDefault("ALIGNMENT", List.of());
    List<CobValue> pattern = c.props.getOrDefault("ROW-BACKGROUND-COLOR-PATTERN", List.of());
    for (int i = 0; i < columns; i++) {
      String a = i < align.size() ? align.get(i).toString().trim() : "L";
      int column = i;
      getColumnModel().getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
        @Override
        public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean focus, int row, int col) {
          Component r = super.getTableCellRendererComponent(t, v, sel, focus, row, col);
          setHorizontalAlignment(a.equals("C") ? SwingConstants.CENTER : a.equals("R") ? SwingConstants.RIGHT : SwingConstants.LEFT);
          if (!sel && !pattern.isEmpty()) r.setBackground(BaseGUIControl.rgb(((NumericVar) pattern.get(row % pattern.size())).tolong()));
          else if (!sel) r.setBackground(Color.WHITE);
          return r;
        }
      });
      getColumnModel().getColumn(column).setHeaderValue("");
    }
    int threshold = c.intProp("LOD-THRESHOLD", 0);
    getSelectionModel().addListSelectionListener(e -> {
      int rows = model.getRowCount(), sel = getSelectedRow();
      if (threshold > 0 && !massUpdate && !programMove && sel >= 0 && (sel + 1) * 100 > rows * threshold && rows != lodFiredAt) {
        lodFiredAt = rows;
        CobolGUIEnvironment.INSTANCE.post(decl, 17044, 0, 0);
      }
    });
  }

  /** A cell, row and column from 1: row 1 is the heading row. */
  void setCell(int row, int column, String text) {
    if (row == 1) {
      getColumnModel().getColumn(column - 1).setHeaderValue(text);
      getTableHeader().repaint();
    } else {
      while (model.getRowCount() < row - 1) model.addRow(new Object[model.getColumnCount()]);
      model.setValueAt(text, row - 2, column - 1);
    }
  }

  /** The record cut into cells at the DATA-COLUMNS positions (from 1). */
  Object[] cells(byte[] record) {
    List<CobValue> starts = decl.props.getOrDefault("DATA-COLUMNS", List.of());
    Object[] row = new Object[model.getColumnCount()];
    for (int i = 0; i < starts.size() && i < row.length; i++) {
      int from = Math.min(record.length, ((NumericVar) starts.get(i)).toint() - 1);
      int to = i + 1 < starts.size() ? Math.min(record.length, ((NumericVar) starts.get(i + 1)).toint() - 1) : record.length;
      row[i] = new String(Arrays.copyOfRange(record, from, Math.max(from, to)), StandardCharsets.ISO_8859_1).trim();
    }
    if (starts.isEmpty()) row[0] = new String(record, StandardCharsets.ISO_8859_1).trim();
    return row;
  }

  void modify(String p, CobValue v) {
    int n = v instanceof NumericVar ? ((NumericVar) v).toint() : 0;
    switch (p) {
      case "RECORD-TO-ADD":
        Object[] row = cells(((CobolVar) v).bytes());
        if (massUpdate) pending.add(row); else model.addRow(row);
        break;
      case "MASS-UPDATE":
        massUpdate = n != 0;
        if (!massUpdate) {
          for (Object[] r : pending) model.addRow(r);
          pending.clear();
        }
        break;
      case "RESET-GRID":
        pending.clear();
        model.setRowCount(0);
        lodFiredAt = -1;
        break;
      case "CURSOR-Y":
        if (n >= 2 && n - 2 < model.getRowCount()) {
          programMove = true;  // only the user's own moves load on demand
          changeSelection(n - 2, Math.max(0, getSelectedColumn()), false, false);
          programMove = false;
        }
        break;
      case "CURSOR-X":
        if (n >= 1 && n <= getColumnCount()) setColumnSelectionInterval(n - 1, n - 1);
        break;
      default:
    }
  }

  int inquire(String p) {
    switch (p) {
      case "LAST-ROW": return model.getRowCount() + pending.size() + 1;
      case "CURSOR-Y": return getSelectedRow() < 0 ? 1 : getSelectedRow() + 2;
      case "CURSOR-X": return Math.max(0, getSelectedColumn()) + 1;
      // Any property but LAST-ROW, CURSOR-Y and CURSOR-X gives 0 in this stub, whereas the runtime
      // grid also answers others, such as CELL-DATA with a cell's text.
      default: return 0;
    }
  }
}
