// Stand-in for the runtime's screen utility: gives the screen environment the programs use.
package com.iscobol.gui;

import com.iscobol.gui.server.ScrFactory;

public class ScreenUtility {
  public static Object getGuiFactory() { return ScrFactory.getGUIEnviroment(); }
}
