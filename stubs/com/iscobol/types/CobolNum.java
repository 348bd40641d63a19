// Stand-in for the runtime's numeric value type: what a numeric field's theValue and num() give.
package com.iscobol.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class CobolNum implements Comparable<CobolNum> {
  final BigDecimal value;
  /** The value without its decimal point, at the field's scale. */
  public final long lnUnscValue;

  CobolNum(BigDecimal value, int scale) {
    this.value = value;
    this.lnUnscValue = value.setScale(scale, RoundingMode.DOWN).unscaledValue().longValue();
  }

  public float floatValue() { return value.floatValue(); }
  public double doubleValue() { return value.doubleValue(); }
  public int intValue() { return value.intValue(); }
  public long longValue() { return value.longValue(); }
  public int compareTo(CobolNum o) { return value.compareTo(o.value); }

  public CobolNum divide(boolean rounded, CobolNum by) {
    return new CobolNum(value.divide(by.value, 18, rounded ? RoundingMode.HALF_UP : RoundingMode.DOWN), 9);
  }
}
