// Stand-in for the runtime's factory: fields and literals, program calls with their cache, the
// runtime environment, shared memory, and the library routines C$SLEEP, C$GETRUNENV, C$FORNAME and
// C$PROGINMEM (the W$ routines are in gui.server.ScrFactory).
package com.iscobol.rts;

import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.types.CobolVar;
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicN;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class Factory {
  private static final Factory INSTANCE = new Factory();
  private static final Map<String, IscobolCall> loaded = new HashMap<>();
  /** The name each called program gave itself when it was created. */
  private static final Map<IscobolCall, String> names = Collections.synchronizedMap(new WeakHashMap<>());
  private static final Map<String, byte[]> sharedMem = new HashMap<>();
  private static final Map<String, String> env = new HashMap<>();
  private static Class<?> callerClass;
  public String[] gArgs;

  public static Factory get() { return INSTANCE; }

  public static byte[] getMem(int size) { return new byte[size]; }

  public static synchronized byte[] getSharedMem(String name, int size) {
    return sharedMem.computeIfAbsent(name, k -> new byte[size]);
  }

  // ---- fields

  private static <T extends CobolVar> T field(T v, Object memory, int off, int len, Object value, Object sizes,
                                              Object counts, String name, boolean anyLength) {
    CobolVar.define(v, memory, off, len, name, anyLength, sizes == null ? 0 : ((int[]) sizes)[0]);
    int n = counts == null ? 1 : ((int[]) counts)[0];
    for (int i = 1; i <= n; i++) {
      CobolVar e = counts == null ? v : v.at(i);
      if (value != null) ((CobolVar) value).moveTo(e);
      else if (!(memory instanceof CobolVar) && memory != null) e.defaultInitialize();
    }
    return v;
  }

  private static NumericVar numeric(int kind, Object memory, int off, int len, Object value, Object sizes, Object counts,
                                    String name, int digits, int scale, boolean signed) {
    NumericVar v = field(new NumericVar(kind, len, digits, scale, signed), memory, off, len, value, sizes, counts, name, false);
    v.store(v.bytes());
    return v;
  }

  public static PicX getVarAlphanum(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, boolean b3) {
    return field(new PicX(), mem, off, len, value, sizes, counts, name, false);
  }

  public static PicX getVarAlphanumPrv(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, boolean b3) {
    return getVarAlphanum(mem, off, len, b, value, sizes, counts, name, b2, b3);
  }

  public static PicX getVarXAnyLength(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, boolean b3) {
    return field(new PicX(), mem, off, 0, value, sizes, counts, name, true);
  }

  public static PicN getVarNAnyLength(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, boolean b3) {
    return field(new PicN(), mem, off, 0, value, sizes, counts, name, true);
  }

  public static PicNumEdit getVarNumEdit(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, String picture, boolean b3, String currency, char currencySign) {
    return field(new PicNumEdit(picture), mem, off, len, value, sizes, counts, name, false);
  }

  public static NumericVar getVarDisplayAcu(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, int digits, int scale, boolean signed, boolean... more) {
    return numeric(NumericVar.DISPLAY, mem, off, len, value, sizes, counts, name, digits, scale, signed);
  }

  public static NumericVar getVarBinary(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, int digits, int scale, boolean signed, boolean... more) {
    return numeric(signed ? NumericVar.BINARY : NumericVar.UNSIGNED_BINARY, mem, off, len, value, sizes, counts, name, digits, scale, signed);
  }

  public static NumericVar getVarCompX(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, int digits, int scale, boolean signed, boolean... more) {
    return numeric(NumericVar.UNSIGNED_BINARY, mem, off, len, value, sizes, counts, name, digits, scale, false);
  }

  /**
   * This stub builds COMP-N exactly as COMP-X. In the runtime, COMP-N is stored in the machine's
   * native byte order, while COMP-X is big-endian.
   */
  public static NumericVar getVarCompN(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, int digits, int scale, boolean signed, boolean... more) {
    return getVarCompX(mem, off, len, b, value, sizes, counts, name, b2, digits, scale, signed);
  }

  public static NumericVar getVarFloat(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, int digits, int scale, boolean signed, boolean... more) {
    return numeric(NumericVar.FLOAT, mem, off, len, value, sizes, counts, name, digits, scale, true);
  }

  public static NumericVar getVarObject(Object mem, int off, int len, boolean b, Object value, Object sizes, Object counts, String name, boolean b2, int digits, int scale, boolean signed, boolean... more) {
    return getVarCompX(mem, off, len, b, value, sizes, counts, name, b2, digits, scale, signed);
  }

  // ---- literals

  public static NumericVar getNumLiteral(long unscaled, int intDigits, int scale, boolean signed) {
    NumericVar v = new NumericVar(NumericVar.DISPLAY, intDigits + scale, intDigits + scale, scale, true);
    CobolVar.define(v, new byte[intDigits + scale], 0, intDigits + scale, null, false, 0);
    v.write(BigDecimal.valueOf(unscaled, scale));
    return v;
  }

  public static PicX getStrLiteral(byte[] bytes) {
    PicX p = new PicX();
    CobolVar.define(p, bytes.clone(), 0, bytes.length, null, false, 0);
    return p;
  }

  public static PicX getStrLiteral(String s) { return getStrLiteral(s.getBytes(StandardCharsets.ISO_8859_1)); }

  public static PicN getStrLiteralN(byte[] bytes) {
    PicN p = new PicN();
    CobolVar.define(p, bytes.clone(), 0, bytes.length, null, false, 0);
    return p;
  }

  public static LiteralAll getAllLiteral(byte[] bytes) {
    LiteralAll p = new LiteralAll();
    CobolVar.define(p, bytes.clone(), 0, bytes.length, null, false, 0);
    return p;
  }

  public static NumericLiteralAll getFigurativeZero(boolean national) { return new NumericLiteralAll(); }

  public static PicX getFigurativeSpace() { return getStrLiteral(" "); }

  // ---- programs

  /** CALL: a library routine, or the program class of that name, loaded on the first call. */
  public static Object call(String name, Object caller, Object[] args) {
    String n = name.trim();
    Object r = library(n, args);
    if (r != null) return r;
    r = ScrFactory.libraryCall(n, args);
    if (r != null) return r;
    IscobolCall p;
    synchronized (loaded) {
      p = loaded.get(n);
      if (p == null) {
        p = load(n);
        if (!(p instanceof IsInitial)) loaded.put(n, p);
      }
    }
    return run(p, args);
  }

  /** Runs a called program under its own name; when it returns, the caller's name is current again. */
  private static Object run(IscobolCall p, Object[] args) {
    CobolGUIEnvironment gui = ScrFactory.getGUIEnviroment();
    String caller = gui.getProgName();
    gui.setProgName(names.getOrDefault(p, caller));
    try {
      return p.call(args);
    } finally {
      gui.setProgName(caller);
    }
  }

  /** Creates the program; the name it gives itself is kept for its calls, not made current here. */
  private static IscobolCall load(String name) {
    CobolGUIEnvironment gui = ScrFactory.getGUIEnviroment();
    String caller = gui.getProgName();
    try {
      ClassLoader loader = (callerClass != null ? callerClass : Factory.class).getClassLoader();
      Object o = Class.forName(name.replace('-', '_'), true, loader).getDeclaredConstructor().newInstance();
      if (o instanceof IscobolCall) {
        names.put((IscobolCall) o, gui.getProgName());
        return (IscobolCall) o;
      }
    } catch (ReflectiveOperationException | LinkageError e) {
      // not found below
    } finally {
      gui.setProgName(caller);
    }
    throw new CallOverflowException(name);
  }

  public static Object clientCall(String name, Object[] args) { return call(name, null, args); }

  /** CALL RUN: the program as a run unit of its own; its return code goes into rc. */
  public static void callRun(String name, Object caller, Object[] args, NumericVar rc) {
    int code;
    try {
      Object r = run(load(name.trim()), args);
      code = r instanceof NumericVar ? ((NumericVar) r).toint() : 0;
    } catch (StopRunException e) {
      code = e.getExitCode();
    }
    rc.set((long) code);
  }

  public static void cancel(String name) {
    IscobolCall p;
    synchronized (loaded) { p = loaded.remove(name.trim()); }
    if (p instanceof Finalizable) ((Finalizable) p).myFinalize();
  }

  public static void cancelAll() {
    for (String n : loaded.keySet().toArray(new String[0])) cancel(n);
  }

  public static IscobolCall activeCallsPush(IscobolCall call, Object[] args) { return call; }

  public static void activeCallsPop() { }

  /** Ends the run unit: the programs are cancelled and the windows left open are closed. */
  public static void stopRun(int exitCode) {
    cancelAll();
    if (!GraphicsEnvironment.isHeadless()) for (Window w : Window.getWindows()) w.dispose();
  }

  /** The class whose loader finds the programs called until it is set back to null. */
  public static void setCallerClass(Class<?> c) { callerClass = c; }

  public static void checkCompileFlags(String[] flags) { }

  public static void preload() { }

  private static Object library(String name, Object[] args) {
    switch (name.toUpperCase()) {
      case "C$SLEEP":
        try {
          Thread.sleep((long) (((NumericVar) args[0]).read().doubleValue() * 1000));
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        return num(0);
      case "C$GETRUNENV":
        return num(0);
      case "C$FORNAME":
        try {
          Class.forName(args[0].toString().trim(), false, Factory.class.getClassLoader());
          return num(0);
        } catch (ClassNotFoundException | LinkageError e) {
          return num(1);
        }
      case "C$PROGINMEM":
        synchronized (loaded) { return num(loaded.containsKey(args[0].toString().trim()) ? 1 : 0); }
      default:
        return null;
    }
  }

  public static NumericVar num(long v) { return getNumLiteral(v, 18, 0, true); }

  // ---- environment

  public static void setEnv(String[] names, String[] values) {
    for (int i = 0; i < names.length; i++) env.put(names[i].trim().toLowerCase(), values[i].trim());
  }

  /** A runtime setting: set by setEnv, else a Java system property, else the process environment. */
  public static String acceptFromEnv(String name, boolean b) {
    String n = name.trim();
    String v = env.get(n.toLowerCase());
    if (v == null) v = System.getProperty(n);
    if (v == null) v = System.getenv(n);
    return v;
  }

  // ---- memory

  /** Copies src into dest at off, over len bytes, space-filled. */
  public static void cp(byte[] src, byte[] dest, int off, int len) {
    for (int i = 0; i < len; i++) dest[off + i] = i < src.length ? src[i] : (byte) ' ';
  }

  public static int cmp(byte[] a, int ao, int al, byte[] b, int bo, int bl) {
    return CobolVar.compareBytes(a, ao, al, b, bo, bl);
  }
}
