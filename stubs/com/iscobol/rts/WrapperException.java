// Stand-in for the runtime's unchecked wrapper of another exception.
package com.iscobol.rts;

public class WrapperException extends RuntimeException {
  public WrapperException(Throwable cause) { super(cause); }
}
