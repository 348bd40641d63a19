// Stand-in for the runtime's hand-over to a new run unit: the program and arguments to start.
package com.iscobol.rts;

public class NewRunUnitException extends RuntimeException {
  public final IscobolCall call;
  public final Object[] argv;

  public NewRunUnitException(IscobolCall call, Object[] argv) {
    super(null, null, false, false);
    this.call = call;
    this.argv = argv;
  }
}
