// Stand-in for the runtime's screen factory: declarations of screens, windows, message boxes and
// controls, and the library routines W$BITMAP (3 load, 2 free, 21 icon strip drawn with a font),
// W$FONT (101 a font from WFONT-DATA) and w$createfont (register a font file).
package com.iscobol.gui.server;

import com.iscobol.rts.Factory;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ScrFactory {
  public static CobolGUIEnvironment getGUIEnviroment() { return CobolGUIEnvironment.INSTANCE; }

  public static BaseGUIControl getControl(String name, BaseGUIControl parent, Object o) { return new BaseGUIControl("SCREEN", name, parent); }
  public static BaseGUIControl getGUIDisplayWindow(String type) { return new BaseGUIControl("WINDOW", type, null); }
  public static BaseGUIControl getGUIMessageBox() { return new BaseGUIControl("MESSAGE_BOX", "", null); }
  public static BaseGUIControl getGUILabel(String name, BaseGUIControl screen) { return new BaseGUIControl("LABEL", name, screen); }
  public static BaseGUIControl getGUIPushButton(String name, BaseGUIControl screen) { return new BaseGUIControl("PUSH_BUTTON", name, screen); }
  public static BaseGUIControl getGUICheckBox(String name, BaseGUIControl screen) { return new BaseGUIControl("CHECK_BOX", name, screen); }
  public static BaseGUIControl getGUIRadioButton(String name, BaseGUIControl screen) { return new BaseGUIControl("RADIO_BUTTON", name, screen); }
  public static BaseGUIControl getGUIFrame(String name, BaseGUIControl screen) { return new BaseGUIControl("FRAME", name, screen); }
  public static BaseGUIControl getGUIEntryField(String name, BaseGUIControl screen) { return new BaseGUIControl("ENTRY_FIELD", name, screen); }
  public static BaseGUIControl getGUIBar(String name, BaseGUIControl screen) { return new BaseGUIControl("BAR", name, screen); }
  public static BaseGUIControl getGUIGrid(String name, BaseGUIControl screen) { return new BaseGUIControl("GRID", name, screen); }
  public static BaseGUIControl getGUIComboBox(String name, BaseGUIControl screen) { return new BaseGUIControl("COMBO_BOX", name, screen); }
  public static BaseGUIControl getGUIWebBrowser(String name, BaseGUIControl screen) { return new BaseGUIControl("WEB_BROWSER", name, screen); }
  public static BaseGUIControl getGUIBitmap(String name, BaseGUIControl screen) { return new BaseGUIControl("BITMAP", name, screen); }

  /** Frame n (from 1) of the image strip of that handle, frames of the given width; null if none. */
  static Icon icon(CobolVar handle, int number, int width) {
    if (handle == null || number <= 0) return null;
    Object o = CobolGUIEnvironment.INSTANCE.handle(handle);
    if (!(o instanceof BufferedImage)) return null;
    BufferedImage img = (BufferedImage) o;
    int w = width > 0 ? width : img.getHeight();
    if (number * w > img.getWidth()) return null;
    return new ImageIcon(img.getSubimage((number - 1) * w, 0, w, img.getHeight()));
  }

  /** The W$ library routines; null for any other name. */
  public static Object libraryCall(String name, Object[] args) {
    switch (name.toUpperCase()) {
      case "W$BITMAP": return Factory.num(bitmap(args));
      case "W$FONT": return Factory.num(font(args));
      case "W$CREATEFONT": return Factory.num(createFont(args));
      default: return null;
    }
  }

  private static int bitmap(Object[] args) {
    CobolGUIEnvironment env = CobolGUIEnvironment.INSTANCE;
    switch (((NumericVar) args[0]).toint()) {
      case 3:
        try {
          BufferedImage img = ImageIO.read(new File(args[1].toString().trim()));
          return img == null ? -1 : env.register(img);
        } catch (IOException e) {
          return -1;
        }
      case 2:
        return env.unregister((CobolVar) args[1]) != null ? 1 : 0;
      case 21:
        Font f = FontCmp.fonts.get(((NumericVar) args[1]).toint());
        if (f == null) return -1;
        byte[] b = ((CobolVar) args[2]).bytes();
        String chars = new String(b, StandardCharsets.UTF_16BE);
        int w = ((NumericVar) args[3]).toint();
        BufferedImage img = new BufferedImage(Math.max(1, w * chars.length()), w, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(BaseGUIControl.rgb(((NumericVar) args[4]).tolong()));
        g.setFont(f.deriveFont(w * 0.8f));
        for (int i = 0; i < chars.length(); i++) {
          String s = chars.substring(i, i + 1);
          int sw = g.getFontMetrics().stringWidth(s);
          g.drawString(s, i * w + (w - sw) / 2, w - g.getFontMetrics().getDescent());
        }
        g.dispose();
        return env.register(img);
      default:
        return -1;
    }
  }

  /** W$FONT 101: the font named at offset 4 of WFONT-DATA, of the size at offset 38. */
  private static int font(Object[] args) {
    if (((NumericVar) args[0]).toint() != 101) return -1;
    byte[] d = ((CobolVar) args[2]).bytes();
    String face = new String(Arrays.copyOfRange(d, 4, 37), StandardCharsets.ISO_8859_1).trim();
    int h = FontCmp.add(new Font(face, Font.PLAIN, d[38] & 0xff));
    ((CobolVar) args[1]).set((long) h);
    return 1;
  }

  /** w$createfont: registers the font file and gives its face name. */
  private static int createFont(Object[] args) {
    try {
      Font f = Font.createFont(Font.TRUETYPE_FONT, new File(args[0].toString().trim()));
      GraphicsEnvironment.getLocalGraphicsEnvironment().registerFont(f);
      ((CobolVar) args[1]).set(f.getFontName());
      return 1;
    } catch (IOException | FontFormatException e) {
      return 0;
    }
  }
}
