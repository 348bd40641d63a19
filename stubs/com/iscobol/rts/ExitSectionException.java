// Stand-in for the runtime's EXIT SECTION.
package com.iscobol.rts;

public class ExitSectionException extends RuntimeException {
  public ExitSectionException() { super(null, null, false, false); }
}
