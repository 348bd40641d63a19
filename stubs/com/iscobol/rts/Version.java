// Stand-in for the runtime's level check: a program that needs a higher level than this one is refused.
package com.iscobol.rts;

public class Version {
  public static final int LEVEL = 1158;

  public static void checkVersion(IscobolClass c) {
    if (c.iscobolRequired() > LEVEL)
      throw new IllegalStateException(c.getClass().getName() + " needs runtime level " + c.iscobolRequired() + ", this is " + LEVEL);
  }
}
