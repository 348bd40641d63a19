// Stand-in for the runtime's alphanumeric field: MOVE into it is left-justified and space-filled;
// an any-length field takes the size of what is stored.
package com.iscobol.types;

public class PicX extends CobolVar {
  @Override
  void moveFrom(CobolVar src) { store(src.displayBytes()); }

  @Override
  public void defaultInitialize() {
    if (anyLength) store(new byte[0]); else setSpace();
  }
}
