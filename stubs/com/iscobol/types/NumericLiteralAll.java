// Stand-in for the figurative constant ZERO.
package com.iscobol.types;

public class NumericLiteralAll extends NumericVar {
  public NumericLiteralAll() {
    super(DISPLAY, 1, 1, 0, false);
    mem = new byte[] {'0'};
    refresh();
  }
}
