// Stand-in for the runtime's screen environment: DISPLAY, ACCEPT, MODIFY, INQUIRE and DESTROY,
// the handles of windows and controls, and the events that the Swing components send to the
// program's thread while it waits in ACCEPT.
package com.iscobol.gui.server;

import com.iscobol.rts.AcceptException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.function.Predicate;

public class CobolGUIEnvironment {
  static final CobolGUIEnvironment INSTANCE = new CobolGUIEnvironment();
  /** CRT STATUS of an accept ended by the close box of a window. */
  static final int CLOSE_BOX = 96;
  final Map<Integer, Object> handles = new HashMap<>();
  final Deque<GuiWindow> windows = new ArrayDeque<>();
  /** Events not yet taken; each accept takes those of its own screen and window. */
  private final List<Event> events = new ArrayList<>();
  private int nextHandle = 1;
  String progName = "";

  static final class Event {
    final BaseGUIControl source;
    final int type, data, exceptionValue;

    Event(BaseGUIControl source, int type, int data, int exceptionValue) {
      this.source = source; this.type = type; this.data = data; this.exceptionValue = exceptionValue;
    }
  }

  /** Runs Swing work on the event thread and waits for it. */
  static void ui(Runnable r) {
    if (EventQueue.isDispatchThread()) { r.run(); return; }
    try {
      EventQueue.invokeAndWait(r);
    } catch (InvocationTargetException e) {
      Throwable c = e.getCause();
      if (c instanceof RuntimeException) throw (RuntimeException) c;
      throw new IllegalStateException(c);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  // The programs hold this environment's lock while they display a window: the handles have their own.
  int register(Object o) {
    synchronized (handles) {
      int h = nextHandle++;
      handles.put(h, o);
      return h;
    }
  }

  Object handle(CobolVar v) { synchronized (handles) { return handles.get(((NumericVar) v).toint()); } }

  Object unregister(CobolVar v) { synchronized (handles) { return handles.remove(((NumericVar) v).toint()); } }

  /** An event from a component: type 0 is the end of the accept on an exception value. */
  void post(BaseGUIControl source, int type, int data, int exceptionValue) {
    synchronized (events) {
      events.add(new Event(source, type, data, exceptionValue));
      events.notifyAll();
    }
  }

  public void setProgName(String name) { progName = name; }
  public String getProgName() { return progName; }

  public void setAcceptTimeout(Object timeout) { }

  public BaseGUIControl display(BaseGUIControl screen) { return display(screen, null); }

  /** Shows the screen's controls in the window of that handle, or in the current window; with no
   *  such window, nothing. */
  public BaseGUIControl display(BaseGUIControl screen, CobolVar window) {
    ui(() -> {
      Object w = window == null ? windows.peek() : handle(window);
      if (w instanceof GuiWindow) for (BaseGUIControl c : screen.children) if (c.comp == null) Controls.create(c, (GuiWindow) w);
    });
    return screen;
  }

  public BaseGUIControl getControl(BaseGUIControl screen, CobolVar window) { return screen; }

  public BaseGUIControl addToScreen(BaseGUIControl screen, BaseGUIControl control) {
    control.screen = screen;
    screen.children.add(control);
    return display(screen);
  }

  public BaseGUIControl modifyControl(BaseGUIControl c) { return c; }
  public BaseGUIControl modifyControl(CobolVar handle) { return (BaseGUIControl) handle(handle); }
  /** The window of that handle; a handle that holds no window gives a declaration that shows nothing. */
  public BaseGUIControl modifyWindow(CobolVar handle) {
    Object w = handle(handle);
    return w instanceof GuiWindow ? ((GuiWindow) w).decl : ScrFactory.getGUIDisplayWindow("");
  }
  public BaseGUIControl inquireControl(BaseGUIControl c) { return c; }

  /** Removes a screen's controls from their window. */
  public void destroy(BaseGUIControl screen) {
    ui(() -> { for (BaseGUIControl c : screen.children) Controls.remove(c); });
    drop(e -> e.source.screen == screen);
  }

  /** Closes the window, removes the control from its screen, or frees the font or bitmap of that
   *  handle. */
  public void destroy(CobolVar handle) {
    Object o = unregister(handle);
    if (o instanceof GuiWindow) ui(() -> destroyWindow((GuiWindow) o));
    else if (o instanceof BaseGUIControl) {
      BaseGUIControl c = (BaseGUIControl) o;
      if (c.screen != null) c.screen.children.remove(c);
      ui(() -> Controls.remove(c));
    }
  }

  void destroyWindow(GuiWindow w) {
    windows.remove(w);
    w.frame.dispose();
    drop(e -> e.source.window == w);
  }

  private void drop(Predicate<Event> which) {
    synchronized (events) { events.removeIf(which); }
  }

  /** The next event of the screen's controls or of the window it shows in, waiting for one. */
  private Event next(BaseGUIControl screen) {
    GuiWindow w = screen.children.stream().map(c -> c.window).filter(x -> x != null).findFirst().orElse(null);
    synchronized (events) {
      while (true) {
        for (Event e : events) {
          if (e.source.screen != null ? e.source.screen == screen : e.source.window == w) {
            events.remove(e);
            return e;
          }
        }
        try {
          events.wait();
        } catch (InterruptedException ie) {
          Thread.currentThread().interrupt();
          throw new IllegalStateException(ie);
        }
      }
    }
  }

  /** ACCEPT: waits until the user ends it; the USING fields then get the controls' values. */
  public CobolRecordAccept accept(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a, Object b,
                                  BaseGUIControl screen, boolean c, Object d, CobolRecordAccept previous, boolean e) {
    CobolRecordAccept r = new CobolRecordAccept();
    while (true) {
      Event ev = next(screen);
      if (ev.type == 0) { r.crtStatus = ev.exceptionValue; r.exception = true; break; }
      int action = runEventProc(ev);
      if (ev.type == 16415) { r.crtStatus = CLOSE_BOX; break; }
      if (action == 1) break;
    }
    ui(() -> { for (BaseGUIControl ctl : screen.children) if (ctl.using != null) Controls.readValue(ctl, ctl.using); });
    if (crt != null) crt.set((long) r.crtStatus);
    return r;
  }

  /** Writes EVENT-STATUS and runs the event procedure; gives the EVENT-ACTION it set. */
  static int runEventProc(Event ev) {
    BaseGUIControl s = ev.source;
    if (s.proc == null || s.eventStatus == null) return 0;
    byte[] b = s.eventStatus.bytes();
    b[0] = (byte) (ev.type >>> 24); b[1] = (byte) (ev.type >>> 16); b[2] = (byte) (ev.type >>> 8); b[3] = (byte) ev.type;
    b[14] = (byte) (ev.data >>> 8); b[15] = (byte) ev.data;
    b[24] = 0;
    s.eventStatus.store(b);
    s.proc.perform(s.procFrom, s.procTo);
    return s.eventStatus.bytes()[24];
  }

  public static CobolRecordAccept manageAccept(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a,
                                               CobolGUIEnvironment env, CobolRecordAccept r, boolean b, boolean c) {
    return r;
  }

  public int getEventActionOfEventStatus(CobolVar eventStatus, CobolRecordAccept r) {
    return eventStatus == null ? 0 : eventStatus.bytes()[24];
  }

  public void responseAccept(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a, CobolRecordAccept r) { }

  public void manageAcceptException(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a,
                                    CobolRecordAccept r, boolean b) {
    if (r.exception) throw new AcceptException(r.crtStatus);
  }

  public boolean isAcceptTerminated(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a,
                                    CobolRecordAccept r, boolean b) {
    return true;
  }
}
