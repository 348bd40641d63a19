import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.fail;

import com.iscobol.rts.IscobolCall;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Drives a program's windows the way a user does: finds components by their text and clicks. */
final class Gui {
  /**
   * Bound on every wait here, in milliseconds: find, awaitText, closing a message box and awaitEnd
   * each give up after 15 s.
   */
  static final long WAIT_MS = 15000;

  /** Runs the program's call on a thread of its own, as main does. */
  static Thread start(IscobolCall program) {
    Thread t = new Thread(() -> program.call(null));
    // A daemon thread, so a program still waiting in ACCEPT after a test does not keep the JVM
    // from exiting.
    t.setDaemon(true);
    t.start();
    return t;
  }

  /**
   * Runs the call on the Swing event thread and waits for its result. It must not be called from
   * that thread, where invokeAndWait throws an Error. An exception from the call arrives wrapped
   * twice in IllegalStateException.
   */
  static <T> T edt(Callable<T> c) {
    AtomicReference<T> r = new AtomicReference<>();
    try {
      SwingUtilities.invokeAndWait(() -> {
        try { r.set(c.call()); } catch (Exception e) { throw new IllegalStateException(e); }
      });
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    return r.get();
  }

  static void run(Runnable r) { edt(() -> { r.run(); return null; }); }

  /**
   * Depth first, the component itself before its children.
   */
  static void all(Component c, List<Component> out) {
    out.add(c);
    if (c instanceof Container) for (Component k : ((Container) c).getComponents()) all(k, out);
  }

  static String text(Component c) {
    if (c instanceof AbstractButton) return ((AbstractButton) c).getText();
    if (c instanceof JLabel) return ((JLabel) c).getText();
    // Other components have no text, so a text match never accepts them.
    return null;
  }

  /** Waits for a showing component of that type that the test accepts. */
  static <T extends Component> T find(Class<T> type, Predicate<T> test) {
    long end = System.currentTimeMillis() + WAIT_MS;
    while (System.currentTimeMillis() < end) {
      T found = showing(type, test);
      if (found != null) return found;
      pause(50);
    }
    // fail throws, so this return yields no value; its generic type only lets the method compile.
    return fail("not found: " + type.getSimpleName());
  }

  /** A showing component of that type that the test accepts, or null. */
  static <T extends Component> T showing(Class<T> type, Predicate<T> test) {
    return edt(() -> {
      for (Window w : Window.getWindows()) {
        if (!w.isShowing()) continue;
        List<Component> l = new ArrayList<>();
        all(w, l);
        for (Component c : l) {
          try {
            // Both the window and the component must be showing; isInstance is checked before the
            // predicate, so the predicate only sees the asked type.
            if (type.isInstance(c) && c.isShowing() && test.test(type.cast(c))) return type.cast(c);
          } catch (RuntimeException stillLoading) {
            // a page read while its body still loads in the background: looked at again next time
          }
        }
      }
      return null;
    });
  }

  /** A component by its text, or by its tooltip for a bitmap-only button. */
  static <T extends Component> T find(Class<T> type, String text) {
    // The whole text must be equal, with no trimming.
    return find(type, c -> text.equals(text(c)) || c instanceof JComponent && text.equals(((JComponent) c).getToolTipText()));
  }

  static void click(String buttonText) {
    AbstractButton b = find(AbstractButton.class, buttonText);
    run(b::doClick);
  }

  /** Waits until the label's text is the one given. */
  static void awaitText(JLabel label, String text) {
    long end = System.currentTimeMillis() + WAIT_MS;
    while (!text.equals(edt(label::getText))) {
      if (System.currentTimeMillis() > end) fail("label shows '" + edt(label::getText) + "', not '" + text + "'");
      pause(50);
    }
  }

  /** The message of the message box now shown; answer closes it (JOptionPane's value). */
  static String messageBox(int answer) {
    // The first showing option pane is taken, whatever its message.
    JOptionPane pane = find(JOptionPane.class, p -> true);
    String message = edt(() -> String.valueOf(pane.getMessage()));
    // The answer is given as the pane's value. The loop below waits for it to hide but does not
    // fail if it stays shown.
    run(() -> pane.setValue(answer));
    long end = System.currentTimeMillis() + WAIT_MS;
    while (edt(pane::isShowing) && System.currentTimeMillis() < end) pause(50);
    return message;
  }

  static String messageBox() { return messageBox(JOptionPane.OK_OPTION); }

  /** The close box of the window with that title. */
  static void closeBox(String title) {
    Frame f = find(Frame.class, w -> title.equals(w.getTitle()));
    // Sends WINDOW_CLOSING as the close box does, so the window's own listeners decide what
    // closing means.
    run(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
  }

  static void awaitEnd(Thread program) {
    try {
      program.join(WAIT_MS);
    } catch (InterruptedException e) {
      // The interrupt flag is kept; the assertion below still judges whether the program ended.
      Thread.currentThread().interrupt();
    }
    assertFalse(program.isAlive(), "the program did not end");
  }

  static void pause(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      // An interrupt ends the pause early and leaves the flag set.
      Thread.currentThread().interrupt();
    }
  }
}
