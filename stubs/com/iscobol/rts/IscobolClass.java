// Stand-in for the runtime's interface of a compiled class: the level it was built with and needs.
package com.iscobol.rts;

public interface IscobolClass {
  int iscobolVersion();
  int iscobolRequired();
}
