// Stand-in for the runtime's intrinsic functions.
package com.iscobol.rts;

import com.iscobol.types.CobolVar;
import com.iscobol.types.PicX;

public class Functions {
  /** FUNCTION TRIML: the text without its leading spaces. */
  public static PicX triml(CobolVar v) {
    PicX p = Factory.getVarXAnyLength(new byte[0], 0, 0, false, null, null, null, null, false, false);
    p.set(v.toString().replaceAll("^ +", ""));
    return p;
  }
}
