// Stand-in for the runtime's fonts: the named standard fonts and those W$FONT makes, by handle.
package com.iscobol.gui.server;

import java.awt.Font;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FontCmp {
  static final Map<Integer, Font> fonts = new ConcurrentHashMap<>();
  static final int DEFAULT_FONT = add(new Font(Font.DIALOG, Font.PLAIN, 12));

  static int add(Font f) {
    int h = CobolGUIEnvironment.INSTANCE.register(f);
    fonts.put(h, f);
    return h;
  }

  public static int getFont(String name) { return DEFAULT_FONT; }
}
