// Stand-in for the runtime's interface of a method body of a compiled class.
package com.iscobol.rts;

public interface IscobolModule {
  void perform(int startPar, int endPar);
}
