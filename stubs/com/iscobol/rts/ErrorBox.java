// Stand-in for the runtime's error report of an uncaught error: written to the standard error.
package com.iscobol.rts;

public class ErrorBox {
  public static void show(Throwable t) { t.printStackTrace(); }
}
