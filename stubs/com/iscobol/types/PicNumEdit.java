// Stand-in for the runtime's numeric edited field (pictures with Z, 9, comma, point and slash):
// a numeric MOVE edits the value into the picture, any other MOVE is alphanumeric.
package com.iscobol.types;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PicNumEdit extends PicX {
  String picture;

  public PicNumEdit(String picture) {
    StringBuffer sb = new StringBuffer();
    Matcher m = Pattern.compile("(.)\\((\\d+)\\)").matcher(picture);
    while (m.find()) m.appendReplacement(sb, m.group(1).repeat(Integer.parseInt(m.group(2))));
    m.appendTail(sb);
    this.picture = sb.toString();
  }

  static String edit(String pic, BigDecimal v) {
    int point = pic.indexOf('.');
    String ip = point < 0 ? pic : pic.substring(0, point), dp = point < 0 ? "" : pic.substring(point);
    int id = ip.replaceAll("[^Z9]", "").length(), dd = dp.replaceAll("[^Z9]", "").length();
    String s = v.abs().setScale(dd, RoundingMode.DOWN).unscaledValue().toString();
    while (s.length() < id + dd) s = "0" + s;
    s = s.substring(s.length() - id - dd);
    StringBuilder out = new StringBuilder();
    boolean suppress = true;
    int k = 0;
    // Other symbols are copied as insertion text. In COBOL, +, -, CR, DB and currency symbols
    // would show the sign or currency.
    for (char c : pic.toCharArray()) {
      if (c == '9' || c == 'Z') {
        char d = s.charAt(k++);
        if (c == 'Z' && suppress && d == '0') out.append(' ');
        else { out.append(d); suppress = false; }
      } else if (c == '.') { out.append(c); suppress = false; }
      else out.append(suppress ? ' ' : c);
    }
    return out.toString();
  }

  /** The value of an edited or alphanumeric text: its digits, sign and point. */
  static BigDecimal deEdit(String text) {
    String t = text.replaceAll("[^0-9.-]", "");
    boolean neg = t.contains("-");
    t = t.replace("-", "");
    if (t.isEmpty() || t.equals(".")) return BigDecimal.ZERO;
    BigDecimal v = new BigDecimal(t);
    return neg ? v.negate() : v;
  }

  @Override
  void moveFrom(CobolVar src) {
    if (src instanceof NumericVar) store(edit(picture, ((NumericVar) src).read()).getBytes(StandardCharsets.ISO_8859_1));
    else super.moveFrom(src);
  }
}
