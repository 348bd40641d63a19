// Stand-in for an ALL literal: a MOVE repeats its bytes over the whole receiving field.
package com.iscobol.types;

public class LiteralAll extends PicX {
  @Override
  public void moveTo(CobolVar dest) {
    byte[] p = bytes(), b = new byte[dest.len];
    for (int i = 0; i < b.length; i++) b[i] = p[i % p.length];
    dest.store(b);
  }
}
