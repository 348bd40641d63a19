// Stand-in for the runtime's controls, mapped onto plain Swing: label, push button, check box,
// radio button, frame, bar, bitmap, entry field, combo box, grid and web browser; and the
// message box. Everything here runs on the Swing event thread.
package com.iscobol.gui.server;

import com.iscobol.browser.dj.DJWebBrowser;
import com.iscobol.rts.CobValue;
import com.iscobol.rts.Factory;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;
import javax.swing.text.MaskFormatter;

final class Controls {
  private static final Map<String, ButtonGroup> groups = new HashMap<>();
  private static boolean showing, picking;

  static void create(BaseGUIControl c, GuiWindow w) {
    JComponent comp;
    switch (c.kind) {
      case "LABEL": comp = new JLabel(); break;
      case "PUSH_BUTTON": comp = button(c, new JButton()); break;
      case "CHECK_BOX": comp = button(c, new JCheckBox()); break;
      case "RADIO_BUTTON":
        AbstractButton r = button(c, new JRadioButton());
        groups.computeIfAbsent(System.identityHashCode(c.screen) + ":" + c.intProp("GROUP", 0), k -> new ButtonGroup()).add(r);
        comp = r;
        break;
      case "FRAME": comp = new JPanel(); comp.setOpaque(false); break;
      case "BAR": comp = new JSeparator(c.sizesGiven ? SwingConstants.HORIZONTAL : SwingConstants.VERTICAL); break;
      case "BITMAP": comp = new JLabel(ScrFactory.icon((CobolVar) c.prop("BITMAP-HANDLE"), c.intProp("BITMAP-NUMBER", 1), c.intProp("BITMAP-WIDTH", 0))); break;
      case "ENTRY_FIELD": comp = entryField(c); break;
      case "COMBO_BOX": comp = new JComboBox<String>(); c.inner = comp; break;
      case "GRID": comp = new JScrollPane(c.inner = new Grid(c)); break;
      case "WEB_BROWSER": comp = browser(); c.inner = comp; break;
      // Any other kind, such as a list box, tree view or tab control, gets no component and stays
      // unplaced in this stub, though the isCOBOL runtime provides those controls.
      default: return;
    }
    c.comp = comp;
    c.window = w;
    comp.setName(c.name);
    if (c.inner != null) c.inner.setName(c.name);
    if (w.decl.font() != null) comp.setFont(w.decl.font());
    if (c.foreRGB != null) comp.setForeground(BaseGUIControl.rgb(c.foreRGB));
    if (c.enabled != null) setEnabled(c, ((NumericVar) c.enabled).toint() != 0);
    if (c.visible != null) comp.setVisible(((NumericVar) c.visible).toint() != 0);
    if (c.handleVar != null) c.handleVar.set((long) CobolGUIEnvironment.INSTANCE.register(c));
    showTitle(c);
    showValue(c);
    w.add(comp, c.cellBounds(comp), c.kind.equals("FRAME"));
  }

  static void remove(BaseGUIControl c) {
    if (c.comp != null && c.window != null) c.window.remove(c.comp);
    c.comp = null;
  }

  static void setEnabled(BaseGUIControl c, boolean b) {
    c.comp.setEnabled(b);
    if (c.inner != null) c.inner.setEnabled(b);
  }

  private static AbstractButton button(BaseGUIControl c, AbstractButton b) {
    CobolVar bmp = c.bitmapTitle != null ? c.bitmapTitle : (CobolVar) c.prop("BITMAP-HANDLE");
    int width = c.intProp("BITMAP-WIDTH", 0);
    if (bmp != null) {
      b.setMargin(new Insets(0, 0, 0, 0));
      b.setIcon(ScrFactory.icon(bmp, c.intProp("BITMAP-NUMBER", 1), width));
      b.setSelectedIcon(ScrFactory.icon(bmp, c.intProp("BITMAP-SELECTED", 0), width));
      b.setPressedIcon(ScrFactory.icon(bmp, c.intProp("BITMAP-PRESSED", 0), width));
      b.setRolloverIcon(ScrFactory.icon(bmp, c.intProp("BITMAP-ROLLOVER", 0), width));
      b.setRolloverSelectedIcon(ScrFactory.icon(bmp, c.intProp("BITMAP-ROLLOVER-SELECTED", 0), width));
    }
    if (c.has("LEFT-TEXT")) b.setHorizontalTextPosition(SwingConstants.LEADING);
    if (c.has("FLAT") || c.has("TRANSPARENT")) b.setContentAreaFilled(false);
    int exception = c.intProp("EXCEPTION-VALUE", 0);
    if (exception != 0) b.addActionListener(e -> CobolGUIEnvironment.INSTANCE.post(c, 0, 0, exception));
    return b;
  }

  /** Shows the TITLE: a '&' marks the mnemonic; a bitmap check box or radio button without a
   *  TITLE-POSITION shows its bitmap only, its title as a tooltip. */
  static void showTitle(BaseGUIControl c) {
    String t = c.titleText();
    int amp = t.indexOf('&');
    String shown = amp >= 0 ? t.substring(0, amp) + t.substring(amp + 1) : t;
    if (c.comp instanceof JLabel && !c.kind.equals("BITMAP"))
      ((JLabel) c.comp).setText(c.linesGiven && c.lines >= 2 && !shown.startsWith("<") ? "<html>" + shown + "</html>" : shown);
    else if (c.comp instanceof AbstractButton) {
      AbstractButton b = (AbstractButton) c.comp;
      if (c.has("BITMAP") && c.prop("TITLE-POSITION") == null) b.setToolTipText(shown);
      else b.setText(shown);
      if (amp >= 0 && amp + 1 < t.length()) b.setMnemonic(t.charAt(amp + 1));
    } else if (c.kind.equals("FRAME")) {
      c.comp.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), shown));
    }
  }

  /** Shows the USING (or FROM) field's value in the control. */
  static void showValue(BaseGUIControl c) {
    CobolVar v = c.using != null ? c.using : c.from;
    if (v == null || c.comp == null) return;
    String text = v.toString().replaceAll(" +$", "");
    showing = true;
    try {
      switch (c.kind) {
        case "CHECK_BOX":
          String on = c.textProp("CHECK-ON-VALUE");
          ((AbstractButton) c.comp).setSelected(on != null ? text.trim().equals(on) : v instanceof NumericVar && ((NumericVar) v).toint() != 0);
          break;
        case "RADIO_BUTTON":
          CobolVar gv = (CobolVar) c.prop("GROUP-VALUE");
          if (gv != null && v.compareTo(gv) == 0) ((AbstractButton) c.comp).setSelected(true);
          break;
        case "ENTRY_FIELD":
          if (c.inner instanceof JSpinner) ((JSpinner) c.inner).setValue(((NumericVar) v).toint());
          else {
            ((JTextComponent) c.inner).setText(v instanceof NumericVar ? text.replaceFirst("^0+(?=.)", "") : text);
            ((JTextComponent) c.inner).setCaretPosition(0);
          }
          break;
        case "COMBO_BOX":
          ((JComboBox<?>) c.comp).setSelectedItem(text.trim());
          break;
        case "WEB_BROWSER":
          ((DJWebBrowser) c.comp).navigate(text.trim());
          break;
        default:
      }
    } finally {
      showing = false;
    }
  }

  /** Puts the control's value into the field: check box 1/0 or its on/off text, radio button its
   *  GROUP-VALUE when chosen, entry field its text, combo box its item. */
  static void readValue(BaseGUIControl c, CobolVar into) {
    if (c.comp == null) return;
    switch (c.kind) {
      case "CHECK_BOX":
        boolean sel = ((AbstractButton) c.comp).isSelected();
        CobValue text = c.prop(sel ? "CHECK-ON-VALUE" : "CHECK-OFF-VALUE");
        if (text != null) into.set(text); else into.set(sel ? 1L : 0L);
        break;
      case "RADIO_BUTTON":
        if (((AbstractButton) c.comp).isSelected()) into.set(c.prop("GROUP-VALUE"));
        break;
      case "ENTRY_FIELD":
        into.set(c.inner instanceof JSpinner ? ((JSpinner) c.inner).getValue().toString() : ((JTextComponent) c.inner).getText());
        break;
      case "COMBO_BOX":
        Object item = ((JComboBox<?>) c.comp).getSelectedItem();
        into.set(item == null ? "" : item.toString());
        break;
      default:
    }
  }

  static void modify(BaseGUIControl c, String p, CobValue v) {
    if (c.cellOf != null) { ((Grid) c.cellOf.inner).setCell(c.cell[0], c.cell[1], v.toString().trim()); return; }
    switch (p) {
      case "ITEM-TO-ADD":
        ((JComboBox<String>) c.comp).addItem(v.toString().trim());
        showValue(c);
        return;
      case "RESET-PROPOSALS": c.props.remove("PROPOSAL"); return;
      case "PROPOSAL": c.setProp(p, v); return;
      case "GO-BACK": ((DJWebBrowser) c.comp).back(); return;
      case "GO-FORWARD": ((DJWebBrowser) c.comp).forward(); return;
      case "REFRESH": ((DJWebBrowser) c.comp).refresh(); return;
      case "GO-HOME": ((DJWebBrowser) c.comp).home(); return;
      case "PRINT": ((DJWebBrowser) c.comp).print(); return;
      default:
        if (c.inner instanceof Grid) ((Grid) c.inner).modify(p, v);
    }
  }

  static void inquire(BaseGUIControl c, String p, CobolVar into) {
    if (c.inner instanceof Grid) into.set((long) ((Grid) c.inner).inquire(p));
  }

  static int messageBox(BaseGUIControl m) {
    GuiWindow w = CobolGUIEnvironment.INSTANCE.windows.peek();
    Component parent = w == null ? null : w.frame;
    String text = m.text.replace("\r\n", "\n");
    String title = m.title != null ? m.titleText() : CobolGUIEnvironment.INSTANCE.progName;
    // Only a TYPE of 2 (yes/no) gets a choice here; any other TYPE shows a single OK button and
    // returns 1 in this stub, while the runtime also has OK-Cancel and Yes-No-Cancel boxes.
    if (m.type != null && ((NumericVar) m.type).toint() == 2) {
      int r = JOptionPane.showConfirmDialog(parent, text, title, JOptionPane.YES_NO_OPTION);
      return r == JOptionPane.YES_OPTION ? 1 : 2;
    }
    int icon = m.icon == null ? 1 : ((NumericVar) m.icon).toint();
    JOptionPane.showMessageDialog(parent, text, title, icon == 2 ? JOptionPane.WARNING_MESSAGE
        : icon == 3 ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE);
    return 1;
  }

  // ---- web browser: the engine named by gui.webbrowser.class

  private static JComponent browser() {
    String engine = Factory.acceptFromEnv("gui.webbrowser.class", false);
    try {
      return (JComponent) Class.forName(engine == null ? DJWebBrowser.class.getName() : engine).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Web browser engine not available: " + engine, e);
    }
  }

  // ---- entry field

  private static JComponent entryField(BaseGUIControl c) {
    if (c.has("AUTO-SPIN")) {
      int start = c.from instanceof NumericVar ? ((NumericVar) c.from).toint() : 0;
      JSpinner s = new JSpinner(new SpinnerNumberModel(start, c.intProp("MIN-VAL", Integer.MIN_VALUE), c.intProp("MAX-VAL", Integer.MAX_VALUE), 1));
      JTextField t = ((JSpinner.DefaultEditor) s.getEditor()).getTextField();
      if (c.has("RIGHT")) t.setHorizontalAlignment(SwingConstants.RIGHT);
      focusColour(t);
      c.inner = s;
      return s;
    }
    JTextComponent t;
    JComponent outer;
    if (c.has("MULTILINE")) {
      JTextArea a = new JTextArea();
      a.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);  // Tab moves the focus, as in every field
      a.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
      a.setLineWrap(!c.has("NO-WRAP"));
      a.setWrapStyleWord(true);
      t = a;
      outer = new JScrollPane(a, c.has("VSCROLL-BAR") ? JScrollPane.VERTICAL_SCROLLBAR_ALWAYS : JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
          JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    } else {
      JTextField f;
      if (c.has("SECURE")) f = new JPasswordField();
      else if (c.textProp("FORMAT-STRING") != null) f = new JFormattedTextField(mask(c.textProp("FORMAT-STRING")));
      else f = new JTextField() {
        @Override
        protected void paintComponent(Graphics g) {
          super.paintComponent(g);
          String hint = c.textProp("PLACEHOLDER");
          if (hint != null && getText().isEmpty()) {
            g.setColor(Color.GRAY);
            g.drawString(hint, getInsets().left, getHeight() / 2 + g.getFontMetrics().getAscent() / 2 - 2);
          }
        }
      };
      if (c.has("RIGHT")) f.setHorizontalAlignment(SwingConstants.RIGHT);
      t = f;
      outer = f;
    }
    if (c.has("READ-ONLY")) t.setEditable(false);
    int max = c.intProp("MAX-TEXT", 0);
    if (c.has("NUMERIC") || max > 0) ((AbstractDocument) t.getDocument()).setDocumentFilter(new Filter(c.has("NUMERIC"), max));
    Border border = t.getBorder();
    CobValue colour = c.prop("BORDER-COLOR");
    if (colour != null) border = new MatteBorder(sides(c, "BORDER-WIDTH", 1), BaseGUIControl.rgb(((NumericVar) colour).tolong()));
    if (c.prop("MARGIN-WIDTH") != null) border = BorderFactory.createCompoundBorder(border, new EmptyBorder(sides(c, "MARGIN-WIDTH", 0)));
    if (outer == t) t.setBorder(border);
    focusColour(t);
    proposalKeys(t);
    c.inner = t;
    t.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { changed(c, t); }
      public void removeUpdate(DocumentEvent e) { changed(c, t); }
      public void changedUpdate(DocumentEvent e) { }
    });
    CobolVar bmp = (CobolVar) c.prop("BITMAP-HANDLE");
    if (bmp == null) return outer;
    JPanel p = new JPanel(new BorderLayout());
    p.setBorder(t.getBorder());
    p.setBackground(t.getBackground());
    t.setBorder(BorderFactory.createEmptyBorder());
    int width = c.intProp("BITMAP-WIDTH", 0);
    p.add(bitmapEnd(c, bmp, width, c.intProp("BITMAP-NUMBER", 0), 0, "BITMAP-HINT", 1), BorderLayout.WEST);
    p.add(t, BorderLayout.CENTER);
    p.add(bitmapEnd(c, bmp, width, c.intProp("BITMAP-TRAILING-NUMBER", 0), c.intProp("BITMAP-TRAILING-ROLLOVER", 0), "BITMAP-TRAILING-HINT", 2), BorderLayout.EAST);
    return p;
  }

  /** BORDER-WIDTH or MARGIN-WIDTH, one value a side in the order top, left, bottom, right; a
   *  single value serves every side. */
  private static Insets sides(BaseGUIControl c, String p, int dflt) {
    List<CobValue> l = c.props.get(p);
    int[] w = new int[4];
    for (int i = 0; i < 4; i++) w[i] = l == null ? dflt : ((NumericVar) l.get(Math.min(i, l.size() - 1))).toint();
    return new Insets(w[0], w[1], w[2], w[3]);
  }

  /** A leading (1) or trailing (2) bitmap of an entry field: a click sends event 16400. */
  private static JLabel bitmapEnd(BaseGUIControl c, CobolVar bmp, int width, int number, int rollover, String hint, int which) {
    Icon normal = ScrFactory.icon(bmp, number, width), over = ScrFactory.icon(bmp, rollover, width);
    JLabel l = new JLabel(normal);
    l.setName(which == 1 ? "leading-bitmap" : "trailing-bitmap");
    l.setToolTipText(c.textProp(hint));
    l.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) { CobolGUIEnvironment.INSTANCE.post(c, 16400, which, 0); }
      @Override
      public void mouseEntered(MouseEvent e) { if (over != null) l.setIcon(over); }
      @Override
      public void mouseExited(MouseEvent e) { l.setIcon(normal); }
    });
    return l;
  }

  private static MaskFormatter mask(String format) {
    try {
      MaskFormatter m = new MaskFormatter(format);
      m.setPlaceholderCharacter('_');
      return m;
    } catch (ParseException e) {
      throw new IllegalArgumentException(format, e);
    }
  }

  /** The field with the focus takes the colour of the setting gui.curr_ef_bcolor. */
  private static void focusColour(JTextComponent t) {
    t.addFocusListener(new FocusAdapter() {
      Color before;
      @Override
      public void focusGained(FocusEvent e) {
        String s = Factory.acceptFromEnv("gui.curr_ef_bcolor", false);
        if (s == null || s.isBlank()) return;
        before = t.getBackground();
        t.setBackground(BaseGUIControl.rgb(Long.parseLong(s.trim())));
      }
      @Override
      public void focusLost(FocusEvent e) { if (before != null) t.setBackground(before); }
    });
  }

  /** A change of an entry field: event 4100 under NOTIFY-CHANGE, and the proposals that match
   *  what was typed (not a picked proposal). */
  private static void changed(BaseGUIControl c, JTextComponent t) {
    if (showing) return;
    if (c.has("NOTIFY-CHANGE")) CobolGUIEnvironment.INSTANCE.post(c, 4100, 0, 0);
    List<CobValue> proposals = c.props.get("PROPOSAL");
    if (proposals == null || picking) return;
    String typed = t.getText().toLowerCase();
    List<String> match = new ArrayList<>();
    if (!typed.isEmpty()) for (CobValue p : proposals) {
      String s = p.toString().trim();
      if (s.toLowerCase().startsWith(typed)) match.add(s);
    }
    SwingUtilities.invokeLater(() -> {
      closeProposals(t);
      if (match.isEmpty() || !t.isShowing()) return;
      JList<String> list = new JList<>(match.toArray(new String[0]));
      list.setFocusable(false);
      list.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
          int i = list.locationToIndex(e.getPoint());
          if (i >= 0) pick(t, list.getModel().getElementAt(i));
        }
      });
      JPopupMenu menu = new JPopupMenu();
      menu.setFocusable(false);
      menu.add(list);
      t.putClientProperty("proposals", list);
      menu.show(t, 0, t.getHeight());
    });
  }

  private static void closeProposals(JTextComponent t) {
    JList<?> list = (JList<?>) t.getClientProperty("proposals");
    if (list != null) list.getParent().setVisible(false);
    t.putClientProperty("proposals", null);
  }

  /** A picked proposal becomes the field's text and closes the list. */
  private static void pick(JTextComponent t, String s) {
    closeProposals(t);
    picking = true;
    try {
      t.setText(s);
    } finally {
      picking = false;
    }
  }

  /** An open proposal list: Down and Up choose, Enter picks, Escape or leaving the field closes it. */
  private static void proposalKeys(JTextComponent t) {
    t.addKeyListener(new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent e) {
        @SuppressWarnings("unchecked")
        JList<String> list = (JList<String>) t.getClientProperty("proposals");
        if (list == null || !list.isShowing()) return;  // a click elsewhere may have closed it
        int i = list.getSelectedIndex();
        switch (e.getKeyCode()) {
          case KeyEvent.VK_DOWN: list.setSelectedIndex(Math.min(i + 1, list.getModel().getSize() - 1)); break;
          case KeyEvent.VK_UP: list.setSelectedIndex(Math.max(i - 1, 0)); break;
          case KeyEvent.VK_ENTER: if (i < 0) return; pick(t, list.getSelectedValue()); break;
          case KeyEvent.VK_ESCAPE: closeProposals(t); break;
          default: return;
        }
        e.consume();
      }
    });
    t.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) { closeProposals(t); }
    });
  }

  /** NUMERIC takes digits only; MAX-TEXT bounds the length. */
  static final class Filter extends DocumentFilter {
    final boolean digitsOnly;
    final int max;

    Filter(boolean digitsOnly, int max) { this.digitsOnly = digitsOnly; this.max = max; }

    @Override
    public void insertString(FilterBypass fb, int off, String s, AttributeSet a) throws BadLocationException {
      replace(fb, off, 0, s, a);
    }

    @Override
    public void replace(FilterBypass fb, int off, int len, String s, AttributeSet a) throws BadLocationException {
      if (s == null) s = "";
      if (digitsOnly) s = s.replaceAll("[^0-9]", "");
      if (max > 0) s = s.substring(0, Math.max(0, Math.min(s.length(), max - fb.getDocument().getLength() + len)));
      super.replace(fb, off, len, s, a);
    }
  }
}
