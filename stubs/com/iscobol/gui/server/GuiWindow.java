// Stand-in for the runtime's graphical window: a JFrame whose controls are placed in character
// cells; LM-ZOOM scales them with the window; a function key ends its accept. A NOTIFICATION
// window is undecorated, sits in the screen corner its properties name and closes itself after
// NOTIF-TIMEOUT hundredths of a second.
package com.iscobol.gui.server;

import com.iscobol.types.NumericVar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

final class GuiWindow implements LayoutManager {
  static final int CELL_W = 9, CELL_H = 22;
  static { KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(GuiWindow::functionKey); }
  final BaseGUIControl decl;
  final JFrame frame = new JFrame();
  final JPanel content = new JPanel(this);
  final Map<Component, Rectangle> base = new HashMap<>();
  final Dimension baseSize;

  private GuiWindow(BaseGUIControl d) {
    decl = d;
    int cols = Math.round(d.sizesVar != null ? ((NumericVar) d.sizesVar).toint() : d.size);
    int rows = Math.round(d.linesVar != null ? ((NumericVar) d.linesVar).toint() : d.lines);
    baseSize = new Dimension(cols * CELL_W, rows * CELL_H);
    content.setPreferredSize(baseSize);
    if (d.backRGB != null) content.setBackground(BaseGUIControl.rgb(d.backRGB));
    frame.setContentPane(content);
    frame.setTitle(d.titleText());
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { CobolGUIEnvironment.INSTANCE.post(decl, 16415, 0, 0); }
    });
    boolean notification = d.name.equals("NOTIFICATION");
    frame.setUndecorated(notification);
    frame.pack();
    if (d.minSize != null && d.minLines != null) {
      Dimension extra = new Dimension(frame.getWidth() - baseSize.width, frame.getHeight() - baseSize.height);
      frame.setMinimumSize(new Dimension(((NumericVar) d.minSize).toint() * CELL_W + extra.width,
          ((NumericVar) d.minLines).toint() * CELL_H + extra.height));
    }
    if (notification) {
      frame.setAlwaysOnTop(true);
      frame.setFocusableWindowState(false);
      Rectangle s = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
      frame.setLocation("LEFT".equals(d.textProp("NOTIF-H-POSITION")) ? s.x : s.x + s.width - frame.getWidth(),
          "TOP".equals(d.textProp("NOTIF-V-POSITION")) ? s.y : s.y + s.height - frame.getHeight());
      int timeout = d.intProp("NOTIF-TIMEOUT", 0);
      if (timeout > 0) frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowOpened(WindowEvent e) {
          Timer t = new Timer(timeout * 10, ev -> CobolGUIEnvironment.INSTANCE.destroyWindow(GuiWindow.this));
          t.setRepeats(false);
          t.start();
        }
      });
    } else {
      frame.setLocationRelativeTo(null);
    }
  }

  static void open(BaseGUIControl d) {
    GuiWindow w = new GuiWindow(d);
    d.window = w;
    CobolGUIEnvironment.INSTANCE.windows.push(w);
    if (d.handleVar != null) d.handleVar.set((long) CobolGUIEnvironment.INSTANCE.register(w));
    w.frame.setVisible(d.windowVisible);
  }

  void setVisible(boolean b) { frame.setVisible(b); }

  /** F1 to F12 pressed in a window end its accept with the key's number as CRT STATUS, before any
   *  control's own binding of the key. */
  private static boolean functionKey(KeyEvent e) {
    int n = e.getKeyCode() - KeyEvent.VK_F1 + 1;
    if (e.getID() != KeyEvent.KEY_PRESSED || n < 1 || n > 12 || e.getModifiersEx() != 0) return false;
    for (GuiWindow w : CobolGUIEnvironment.INSTANCE.windows) {
      if (SwingUtilities.isDescendingFrom(e.getComponent(), w.frame)) {
        CobolGUIEnvironment.INSTANCE.post(w.decl, 0, 0, n);
        return true;
      }
    }
    return false;
  }

  void add(Component c, Rectangle bounds, boolean atBack) {
    base.put(c, bounds);
    content.add(c);
    if (atBack) content.setComponentZOrder(c, content.getComponentCount() - 1);
    content.revalidate();
    content.repaint();
  }

  /** New cell bounds for a shown component, as when its title changed its preferred size. */
  void place(Component c, Rectangle bounds) {
    base.put(c, bounds);
    content.revalidate();
    content.repaint();
  }

  void remove(Component c) {
    base.remove(c);
    content.remove(c);
    content.revalidate();
    content.repaint();
  }

  // ---- the layout: cell bounds, scaled with the window under LM-ZOOM

  public void layoutContainer(Container parent) {
    double sx = decl.zoom ? parent.getWidth() / (double) baseSize.width : 1;
    double sy = decl.zoom ? parent.getHeight() / (double) baseSize.height : 1;
    for (Map.Entry<Component, Rectangle> e : base.entrySet()) {
      Rectangle r = e.getValue();
      e.getKey().setBounds((int) Math.round(r.x * sx), (int) Math.round(r.y * sy),
          (int) Math.round(r.width * sx), (int) Math.round(r.height * sy));
    }
  }

  public Dimension preferredLayoutSize(Container parent) { return baseSize; }
  public Dimension minimumLayoutSize(Container parent) { return new Dimension(0, 0); }
  public void addLayoutComponent(String name, Component comp) { }
  public void removeLayoutComponent(Component comp) { }
}
