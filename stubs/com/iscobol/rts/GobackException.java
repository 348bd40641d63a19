// Stand-in for the runtime's GOBACK: leaves the program, with an optional return value.
package com.iscobol.rts;

import com.iscobol.types.CobolVar;

public class GobackException extends RuntimeException {
  public static final GobackException go = new GobackException(null);
  private final CobolVar returnValue;

  public GobackException(CobolVar returnValue) {
    super(null, null, false, false);
    this.returnValue = returnValue;
  }

  public CobolVar getReturnValue() { return returnValue; }
}
