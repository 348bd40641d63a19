// Stand-in for the runtime's data item: a field is bytes in a memory array. A field made on a
// parent shares the parent's array; OCCURS elements, reference modifications and linkage are views.
package com.iscobol.types;

import com.iscobol.rts.CobValue;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class CobolVar implements CobValue, Cloneable {
  byte[] mem;
  int off;
  int len;
  CobolVar parent;
  int rel;
  boolean anyLength;
  int occSize;
  public String name;

  /** Places a field: on a memory array at off, or on a parent field (off counts from the start of
   *  the parent's array), or on null memory until link. */
  public static void define(CobolVar v, Object memory, int off, int len, String name, boolean anyLength, int occSize) {
    if (memory instanceof CobolVar) { v.parent = (CobolVar) memory; v.rel = off - v.parent.off(); }
    else { v.mem = (byte[]) memory; v.off = off; }
    v.len = len; v.name = name; v.anyLength = anyLength; v.occSize = occSize;
    if (anyLength && v.mem == null && v.parent == null) v.mem = new byte[0];
  }

  byte[] mem() { return parent != null ? parent.mem() : mem; }
  int off() { return parent != null ? parent.off() + rel : off; }

  public byte[] getMemory() { return mem(); }
  public int length() { return len; }
  public int getOffset(int i) { return off() + (i - 1) * occSize; }

  /** The field's bytes, a copy; a linkage field not yet linked reads as spaces. */
  public byte[] bytes() {
    byte[] m = mem();
    if (m == null) { byte[] b = new byte[len]; Arrays.fill(b, (byte) ' '); return b; }
    return Arrays.copyOfRange(m, off(), off() + len);
  }

  /** Stores raw bytes: an any-length field takes their size, a fixed one is cut or space-filled. */
  public void store(byte[] b) {
    if (anyLength) { mem = b.clone(); off = 0; len = b.length; parent = null; }
    else {
      byte[] m = mem();
      if (m == null) return;
      int o = off();
      for (int i = 0; i < len; i++) m[o + i] = i < b.length ? b[i] : (byte) ' ';
    }
    refresh();
  }

  void refresh() { }

  /** The text a MOVE to an alphanumeric field takes from this one. */
  byte[] displayBytes() { return bytes(); }

  abstract void moveFrom(CobolVar src);

  public void moveTo(CobolVar dest) { dest.moveFrom(this); }

  /** The field's numeric value; a text field is read by value, like a MOVE to a numeric field. */
  public BigDecimal read() { return PicNumEdit.deEdit(toString()); }

  public CobolNum num() { BigDecimal v = read(); return new CobolNum(v, Math.max(0, v.scale())); }
  public int toint() { return read().intValue(); }
  public long tolong() { return read().longValue(); }
  public float tofloat() { return read().floatValue(); }

  public void set(Object v) {
    if (v instanceof CobolVar) moveFrom((CobolVar) v);
    else if (v == null) defaultInitialize();
    else moveFrom(text(v.toString()));
  }

  public void set(long v) { moveFrom(NumericVar.literal(BigDecimal.valueOf(v))); }

  public abstract void defaultInitialize();

  public void setSpace() { byte[] b = new byte[anyLength ? 0 : len]; Arrays.fill(b, (byte) ' '); store(b); }

  public CobolVar byRef() { return this; }

  public CobolVar byVal() {
    CobolVar c = copy();
    c.parent = null; c.mem = bytes(); c.off = 0;
    c.refresh();
    return c;
  }

  CobolVar copy() {
    try { return (CobolVar) clone(); } catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
  }

  /** OCCURS element i, counted from 1. */
  public CobolVar at(int i) {
    CobolVar c = copy();
    c.parent = this; c.rel = (i - 1) * occSize; c.mem = null; c.occSize = 0;
    c.refresh();
    return c;
  }

  public CobolVar atNC(int i) { return at(i); }

  /** Reference modification from position n to the end. */
  public CobolVar sub(int n) {
    CobolVar c = copy();
    c.parent = this; c.rel = n - 1; c.len = len - (n - 1); c.mem = null; c.anyLength = false;
    return c;
  }

  /** Binds a linkage field to the caller's bytes; fields made on it follow. */
  public void link(CobolVar v) {
    parent = null; mem = v.mem(); off = v.off();
    if (anyLength) len = v.len;
    refresh();
  }

  /** Position of this field in its outermost record, from 1. */
  public NumericVar getRecordPosition() {
    CobolVar root = this;
    while (root.parent != null) root = root.parent;
    return NumericVar.literal(BigDecimal.valueOf(off() - root.off() + 1));
  }

  public void setAsRedefines() { }

  public int compareTo(CobolVar o) {
    if (this instanceof NumericVar && o instanceof NumericVar)
      return ((NumericVar) this).read().compareTo(((NumericVar) o).read());
    byte[] a = displayBytes(), b = o.displayBytes();
    return compareBytes(a, 0, a.length, b, 0, b.length);
  }

  /** Compares two byte ranges, the shorter padded with spaces. */
  public static int compareBytes(byte[] a, int ao, int al, byte[] b, int bo, int bl) {
    for (int i = 0; i < Math.max(al, bl); i++) {
      int x = i < al ? a[ao + i] & 0xff : ' ', y = i < bl ? b[bo + i] & 0xff : ' ';
      if (x != y) return x < y ? -1 : 1;
    }
    return 0;
  }

  static int indexOf(byte[] b, int from, byte[] d) {
    outer:
    for (int i = from; i + d.length <= b.length; i++) {
      for (int j = 0; j < d.length; j++) if (b[i + j] != d[j]) continue outer;
      return i;
    }
    return -1;
  }

  /** STRING: each source delimited by its delimiter (by size when none) into this field. */
  public void stringByte(CobolVar[] src, CobolVar[] delim, boolean[] all, NumericVar pointer, boolean overflow) {
    // The all and overflow arguments go unread in this stub. COBOL's STRING takes ON OVERFLOW when
    // the pointer is outside the receiving field; this stub never signals it.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (int i = 0; i < src.length; i++) {
      byte[] b = src[i].displayBytes();
      if (delim[i] != null) {
        int p = indexOf(b, 0, delim[i].displayBytes());
        if (p >= 0) b = Arrays.copyOf(b, p);
      }
      out.write(b, 0, b.length);
    }
    byte[] data = out.toByteArray();
    int start = pointer == null ? 0 : pointer.toint() - 1;
    byte[] cur = bytes();
    int n = anyLength ? data.length : Math.max(0, Math.min(data.length, len - start));
    byte[] res = Arrays.copyOf(cur, anyLength ? start + n : len);
    for (int i = cur.length; i < start; i++) res[i] = ' ';
    System.arraycopy(data, 0, res, start, n);
    store(res);
    if (pointer != null) pointer.set((long) start + n + 1);
  }

  public void string(CobolVar[] src, CobolVar[] delim, boolean[] all, NumericVar pointer, boolean overflow) {
    stringByte(src, delim, all, pointer, overflow);
  }

  /** UNSTRING: this field cut at the delimiters into the targets, one part each. */
  public void unstringByte(CobolVar[] delims, boolean[] all, CobolVar[] targets, CobolVar[] delimIn,
                           NumericVar[] counts, NumericVar pointer, NumericVar tallying, boolean overflow) {
    byte[] src = displayBytes();
    int pos = pointer == null ? 0 : pointer.toint() - 1;
    // The all flags, delimIn, tallying and overflow go unread here. A run of ALL delimiters gives
    // empty parts, and no DELIMITER IN or TALLYING IN field is set, unlike COBOL's UNSTRING.
    for (int t = 0; t < targets.length && pos < src.length; t++) {
      int end = src.length, dl = 0;
      for (int d = 0; d < delims.length; d++) {
        byte[] db = delims[d].displayBytes();
        int p = indexOf(src, pos, db);
        if (p >= 0 && p < end) { end = p; dl = db.length; }
      }
      targets[t].moveFrom(alnum(Arrays.copyOfRange(src, pos, end)));
      if (counts[t] != null) counts[t].set((long) (end - pos));
      pos = end + dl;
    }
    if (pointer != null) pointer.set((long) pos + 1);
  }

  static PicX alnum(byte[] b) {
    PicX p = new PicX();
    p.anyLength = true;
    p.store(b);
    return p;
  }

  static PicX text(String s) { return alnum(s.getBytes(StandardCharsets.ISO_8859_1)); }

  @Override
  public String toString() { return new String(displayBytes(), StandardCharsets.ISO_8859_1); }
}
