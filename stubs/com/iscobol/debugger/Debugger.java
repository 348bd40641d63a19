// Stand-in for the runtime's debugger hooks: no debugger is attached, so every statement runs and
// the hooks do nothing; exit ends the process.
package com.iscobol.debugger;

public class Debugger {
  public static boolean statementExt(int line, String file, int col) { return true; }
  public static void enterParExt(int line, String file, int col, String par, int n, Class<?> c, Object o, Object m, String method, boolean b) { }
  public static void exitPar() { }
  public static void enterMethod(Class<?> c, Object o, Object m, String method) { }
  public static void exitMethod() { }
  public static void enterProgram(String file, Object program) { }
  public static void exitProgram() { }
  public static void activeRemoteDebugging() { }
  public static void unexpectedException(Throwable t) { }
  public static boolean isIscobolDebugger(String name) { return false; }
  public static void exit(int code) { System.exit(code); }
}
