// Stand-in for the runtime's screen item: one class for every kind the programs declare (screen,
// window, message box and the controls). The declaration methods record the item; display makes
// its plain Swing component; the modify and inquire methods act on the shown component.
package com.iscobol.gui.server;

import com.iscobol.rts.CobValue;
import com.iscobol.rts.IscobolCall;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.JComponent;

public class BaseGUIControl {
  final String kind;
  final String name;
  BaseGUIControl screen;
  final List<BaseGUIControl> children = new ArrayList<>();
  final Set<String> styles = new HashSet<>();
  final Map<String, List<CobValue>> props = new HashMap<>();
  float line, col, lines, size;
  boolean linesInCell, sizesInCell, linesInPixel, sizesInPixel, linesGiven, sizesGiven;
  CobValue title;
  CobolVar bitmapTitle, using, from, enabled, visible, eventStatus, handleVar, minSize, minLines;
  CobolVar sizesVar, linesVar, controlFont;
  IscobolCall proc;
  int procFrom, procTo;
  Integer foreRGB, backRGB;
  boolean zoom, windowVisible = true;
  String text;
  CobolVar icon, type;
  int[] cell;
  BaseGUIControl cellOf;
  // what display made
  JComponent comp;
  Component inner;
  GuiWindow window;

  BaseGUIControl(String kind, String name, BaseGUIControl screen) {
    this.kind = kind;
    this.name = name;
    this.screen = screen;
    if (screen != null) {
      screen.children.add(this);
      BaseGUIControl prev = screen.children.size() > 1 ? screen.children.get(screen.children.size() - 2) : null;
      if (prev != null) { line = prev.line; col = prev.col + prev.widthInCells(); }
    }
  }

  float widthInCells() {
    if (sizesGiven) return sizesInPixels() ? size / GuiWindow.CELL_W : size;
    return comp == null && kind.equals("ENTRY_FIELD") && using != null ? using.length() + 1 : 0;
  }

  /** Sizes are in pixels when so flagged; a bitmap control's size not flagged in cells is too. */
  boolean sizesInPixels() { return sizesInPixel || !sizesInCell && has("BITMAP"); }
  boolean linesInPixels() { return linesInPixel || !linesInCell && has("BITMAP"); }

  // ---- declaration

  public BaseGUIControl setStyle(String s) { styles.add(s); return this; }
  public BaseGUIControl setPrompt(boolean b) { return this; }
  public BaseGUIControl setGraphical(boolean b) { return this; }
  public BaseGUIControl setTitlePosition(int p) { return this; }
  public BaseGUIControl setBackLow(boolean b) { return this; }
  public BaseGUIControl setOperationTime(String s) { return this; }
  public BaseGUIControl setAcceptTimeout(Object o) { return this; }
  public BaseGUIControl isCp(boolean b) { return this; }
  public BaseGUIControl setSizesInCell(boolean b) { sizesInCell = b; return this; }
  public BaseGUIControl setLinesInCell(boolean b) { linesInCell = b; return this; }
  public BaseGUIControl setSizesInPixel(boolean b) { sizesInPixel = b; return this; }
  public BaseGUIControl setLinesInPixel(boolean b) { linesInPixel = b; return this; }
  public BaseGUIControl setSizes(float s) { size = s; sizesGiven = true; return this; }
  public BaseGUIControl setSizes(CobolVar s) { sizesVar = s; return this; }
  public BaseGUIControl setLines(float l) { lines = l; linesGiven = true; return this; }
  public BaseGUIControl setLines(CobolVar l) { linesVar = l; return this; }
  public BaseGUIControl setSize(float l, float s) { return setLines(l).setSizes(s); }
  public BaseGUIControl setAtLine(float l) { line = l; return this; }
  public BaseGUIControl setAtColumn(float c) { col = c; return this; }
  public BaseGUIControl addColumn(float n) { col += n; return this; }
  public BaseGUIControl setFrom(CobolVar v) { from = v; return this; }
  public BaseGUIControl setUsing(CobolVar v, String table) { using = v; return this; }
  public BaseGUIControl setEnabled(CobolVar v) { enabled = v; return this; }
  public BaseGUIControl setVisible(CobolVar v) { visible = v; return this; }
  public BaseGUIControl setVisible(boolean b) { windowVisible = b; return this; }
  public BaseGUIControl setColorForeRGB(int rgb) { foreRGB = rgb; return this; }
  public BaseGUIControl setColorBackRGB(int rgb) { backRGB = rgb; return this; }
  public BaseGUIControl setColor(int c) { return this; }
  public BaseGUIControl setHandle(CobolVar v) { handleVar = v; return this; }
  public BaseGUIControl setControlFont(CobolVar v) { controlFont = v; return this; }
  public BaseGUIControl setResizable(boolean b) { return this; }
  public BaseGUIControl setMinSize(CobolVar v) { minSize = v; return this; }
  public BaseGUIControl setMinLines(CobolVar v) { minLines = v; return this; }
  public BaseGUIControl setLayoutManager(CobolVar v) { zoom = ((NumericVar) v).toint() == LayoutCmp.LM_ZOOM; return this; }
  public BaseGUIControl setText(String s) { text = s; return this; }
  public BaseGUIControl setIcon(CobolVar v) { icon = v; return this; }
  public BaseGUIControl setType(CobolVar v) { type = v; return this; }
  public BaseGUIControl setWindowProperty(String p, CobolVar v) { return setProp(p, v); }

  public BaseGUIControl setEventProc(Object program, int from, int to, CobolVar status) {
    proc = (IscobolCall) program; procFrom = from; procTo = to; eventStatus = status;
    return this;
  }

  /** TITLE: text, or a bitmap handle when given a handle field (the push buttons' icons). */
  public BaseGUIControl setTitle(CobValue t) {
    if (t instanceof NumericVar && has("BITMAP")) bitmapTitle = (CobolVar) t; else title = t;
    return this;
  }

  public BaseGUIControl setProp(String p, CobValue v) {
    props.computeIfAbsent(p, k -> new ArrayList<>()).add(v);
    return this;
  }

  public BaseGUIControl endDeclaration() { return this; }

  /** Opens a window declared by ScrFactory.getGUIDisplayWindow. */
  public BaseGUIControl endDisplay() {
    if (kind.equals("WINDOW") && window == null) CobolGUIEnvironment.ui(() -> GuiWindow.open(this));
    return this;
  }

  /** A cell of a grid, row and column from 1. */
  public BaseGUIControl at(int[] rowCol) {
    BaseGUIControl c = new BaseGUIControl("CELL", name, null);
    c.cell = rowCol;
    c.cellOf = this;
    return c;
  }

  // ---- property values

  CobValue prop(String p) {
    List<CobValue> l = props.get(p);
    return l == null ? null : l.get(l.size() - 1);
  }

  int intProp(String p, int dflt) {
    CobValue v = prop(p);
    return v instanceof NumericVar ? ((NumericVar) v).toint() : dflt;
  }

  String textProp(String p) {
    CobValue v = prop(p);
    return v == null ? null : v.toString().trim();
  }

  String titleText() {
    String t = title == null ? "" : title.toString().replaceAll(" +$", "");
    return t;
  }

  boolean has(String style) { return styles.contains(style); }

  /** A colour property: a negative number is an RGB value (its absolute value). */
  static Color rgb(long n) { return new Color((int) Math.abs(n)); }

  Rectangle cellBounds(Component c) {
    java.awt.Dimension pref = c.getPreferredSize();
    int x = Math.round((col - 1) * GuiWindow.CELL_W), y = Math.round((line - 1) * GuiWindow.CELL_H);
    int w = sizesGiven ? Math.round(sizesInPixels() ? size : size * GuiWindow.CELL_W) : Math.max(pref.width, Math.round(widthInCells() * GuiWindow.CELL_W));
    int h = linesGiven ? Math.round(linesInPixels() ? lines : lines * GuiWindow.CELL_H) : pref.height;
    return new Rectangle(x, y, w, h);
  }

  Font font() {
    Font f = controlFont == null ? null : FontCmp.fonts.get(((NumericVar) controlFont).toint());
    return f;
  }

  // ---- modify and inquire

  public BaseGUIControl modifyTitle(CobolVar t) {
    title = t;
    CobolGUIEnvironment.ui(() -> {
      Controls.showTitle(this);
      if (comp != null && window != null) window.place(comp, cellBounds(comp));
    });
    return this;
  }

  public BaseGUIControl modifyProp(String p, CobValue v) {
    CobolGUIEnvironment.ui(() -> Controls.modify(this, p, v));
    return this;
  }

  public BaseGUIControl modifyUsing(CobolVar v, String table) {
    using = v;
    CobolGUIEnvironment.ui(() -> Controls.showValue(this));
    return this;
  }

  public BaseGUIControl modifyEnabled(CobolVar v) {
    enabled = v;
    CobolGUIEnvironment.ui(() -> { if (comp != null) Controls.setEnabled(this, ((NumericVar) v).toint() != 0); });
    return this;
  }

  public BaseGUIControl modifyVisible(boolean b) {
    windowVisible = b;
    CobolGUIEnvironment.ui(() -> { if (window != null) window.setVisible(b); });
    return this;
  }

  public void endModify() { }

  public BaseGUIControl getProp(String p, CobolVar into) {
    CobolGUIEnvironment.ui(() -> Controls.inquire(this, p, into));
    return this;
  }

  public BaseGUIControl getUsing(CobolVar into, String table) {
    CobolGUIEnvironment.ui(() -> Controls.readValue(this, into));
    return this;
  }

  public void endInquire() { }

  /** Shows a message box, modal; with a result field, a Yes/No box puts 1 or 2 in it. */
  public void show(CobolVar result) {
    int[] answer = new int[1];
    CobolGUIEnvironment.ui(() -> answer[0] = Controls.messageBox(this));
    if (result != null) result.set((long) answer[0]);
  }
}
