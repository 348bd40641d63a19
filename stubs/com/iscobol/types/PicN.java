// Stand-in for the runtime's national (UTF-16) field.
package com.iscobol.types;

import java.nio.charset.StandardCharsets;

public class PicN extends PicX {
  @Override
  public String toString() { return new String(displayBytes(), StandardCharsets.UTF_16BE); }
}
