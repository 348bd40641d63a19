// Stand-in for the runtime's ON OVERFLOW / ON EXCEPTION of CALL: no program of that name.
package com.iscobol.rts;

public class CallOverflowException extends RuntimeException {
  public CallOverflowException(String name) { super("Program not found: " + name); }
}
