// Stand-in for the runtime's interface of a callable program; perform runs its sections from a to b.
package com.iscobol.rts;

public interface IscobolCall {
  Object call(Object[] args);
  void perform(int startPar, int endPar);
}
