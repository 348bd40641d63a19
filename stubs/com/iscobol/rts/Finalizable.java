// Stand-in for the runtime's interface of a program that frees its resources when cancelled.
package com.iscobol.rts;

public interface Finalizable {
  void myFinalize();
}
