// Stand-in for the runtime's numeric field: display (ASCII digits, trailing sign overpunch),
// binary (signed big-endian), COMP-X and COMP-N (unsigned big-endian), float, and handles.
package com.iscobol.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Keeps a numeric value in the field's bytes and decodes them on each read(), which gives a
 * BigDecimal at the field's scale. write() truncates toward zero, cuts high-order digits and
 * encodes by kind. Every write() or store() then rebuilds theValue through refresh(), so theValue
 * follows the bytes only after one of them.
 */
public class NumericVar extends CobolVar {
  public static final int DISPLAY = 0, BINARY = 1, UNSIGNED_BINARY = 2, FLOAT = 3;
  int kind;
  int digits;
  int scale;
  boolean signed;
  public CobolNum theValue;

  public NumericVar(int kind, int len, int digits, int scale, boolean signed) {
    this.kind = kind; this.len = len; this.digits = digits; this.scale = scale; this.signed = signed;
  }

  /** A literal holding the value as a display field of just its digits. */
  static NumericVar literal(BigDecimal v) {
    int sc = Math.max(0, v.scale());
    int dg = Math.max(1, v.setScale(sc).unscaledValue().abs().toString().length());
    NumericVar n = new NumericVar(DISPLAY, dg, dg, sc, true);
    n.mem = new byte[dg];
    n.write(v);
    return n;
  }

  @Override
  void refresh() { theValue = new CobolNum(read(), scale); }

  @Override
  public BigDecimal read() {
    byte[] b = bytes();
    if (kind == FLOAT) {
      ByteBuffer bb = ByteBuffer.wrap(b);
      return new BigDecimal(b.length == 4 ? bb.getFloat() : bb.getDouble());
    }
    BigInteger u;
    if (kind == DISPLAY) {
      boolean neg = false;
      StringBuilder s = new StringBuilder("0");
      for (int i = 0; i < b.length; i++) {
        int c = b[i] & 0xff;
        if (i == b.length - 1 && c >= 'p' && c <= 'y') { neg = true; c -= 0x40; }
        s.append(c >= '0' && c <= '9' ? (char) c : '0');
      }
      u = new BigInteger(s.toString());
      if (neg) u = u.negate();
    } else {
      u = kind == BINARY ? new BigInteger(b.length == 0 ? new byte[1] : b) : new BigInteger(1, b);
    }
    return new BigDecimal(u, scale);
  }

  /** Stores a value after COBOL's rules: aligned on the point, cut on the left. */
  public void write(BigDecimal v) {
    byte[] b = new byte[len];
    if (kind == FLOAT) {
      ByteBuffer bb = ByteBuffer.wrap(b);
      if (len == 4) bb.putFloat(v.floatValue()); else bb.putDouble(v.doubleValue());
    } else {
      BigInteger u = v.setScale(scale, RoundingMode.DOWN).unscaledValue();
      if (!signed || kind == UNSIGNED_BINARY) u = u.abs();
      if (kind == DISPLAY) {
        String s = u.abs().mod(BigInteger.TEN.pow(Math.max(1, len))).toString();
        while (s.length() < len) s = "0" + s;
        b = s.getBytes(StandardCharsets.ISO_8859_1);
        if (u.signum() < 0 && len > 0) b[len - 1] += 0x40;
      } else {
        byte[] raw = u.toByteArray();
        byte fill = (byte) (u.signum() < 0 ? 0xff : 0);
        for (int i = 0; i < len; i++) {
          int r = raw.length - len + i;
          b[i] = r >= 0 ? raw[r] : fill;
        }
      }
    }
    byte[] m = mem();
    if (m != null) System.arraycopy(b, 0, m, off(), len);
    refresh();
  }

  @Override
  public CobolNum num() { return new CobolNum(read(), scale); }

  @Override
  byte[] displayBytes() {
    String s = read().setScale(scale, RoundingMode.DOWN).unscaledValue().abs().toString();
    int n = Math.max(digits, 1);
    while (s.length() < n) s = "0" + s;
    return s.getBytes(StandardCharsets.ISO_8859_1);
  }

  @Override
  void moveFrom(CobolVar src) {
    if (src instanceof NumericVar) write(((NumericVar) src).read());
    else write(PicNumEdit.deEdit(src.toString()));
  }

  public void set(CobolNum v, boolean rounded, boolean sizeError) {
    write(rounded ? v.value.setScale(scale, RoundingMode.HALF_UP) : v.value);
  }

  public NumericVar setId(int handle) { write(BigDecimal.valueOf(handle)); return this; }

  @Override
  public void defaultInitialize() { setZero(); }
  public void setZero() { write(BigDecimal.ZERO); }
  public void setAllZero() { setZero(); }
  public void addToMe(long n) { write(read().add(BigDecimal.valueOf(n))); }
  public void subFromMe(long n) { write(read().subtract(BigDecimal.valueOf(n))); }

  @Override
  public void store(byte[] b) {
    byte[] m = mem();
    if (m != null) System.arraycopy(Arrays.copyOf(b, len), 0, m, off(), len);
    refresh();
  }
}
