// Stand-in for the runtime's GO TO: the number of the section to go on with.
package com.iscobol.rts;

public class GotoException extends RuntimeException {
  public final int parNum;

  public GotoException(int parNum) {
    super(null, null, false, false);
    this.parNum = parNum;
  }
}
