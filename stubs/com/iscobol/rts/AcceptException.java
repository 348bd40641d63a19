// Stand-in for the runtime's ON EXCEPTION of ACCEPT: the accept ended on an exception value.
package com.iscobol.rts;

public class AcceptException extends RuntimeException {
  public AcceptException(int crtStatus) { super("CRT STATUS " + crtStatus, null, false, false); }
}
