// Stand-in for the runtime's layout managers: LM-ZOOM scales the controls with their window.
package com.iscobol.gui.server;

public class LayoutCmp {
  static final int LM_ZOOM = CobolGUIEnvironment.INSTANCE.register("LM-ZOOM");

  public static int getLayout(String name) { return name.equals("LM-ZOOM") ? LM_ZOOM : 0; }
}
