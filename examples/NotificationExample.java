import com.iscobol.rts.Factory;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.awt.Window;
import java.util.Arrays;

/**
 * Does a caller's part for NOTIFPROG: builds the 15-byte record (position 1-4, before-time and
 * delay in hundredths of a second, bitmap handle) and the text, lines split by line feeds, calls
 * NOTIFPROG and stays until the notification has closed.
 * Run: java -cp "target/classes:target/dependency/*" NotificationExample POSITION BEFORE-TIME DELAY LINE...
 */
public class NotificationExample {
  public static void main(String[] args) throws InterruptedException {
    // The 15 bytes are laid out as 1 position + 5 before-time + 5 delay + 4 bitmap handle, at
    // offsets 0, 1, 6 and 11.
    PicX record = Factory.getVarAlphanum(Factory.getMem(15), 0, 15, false, null, null, null, "NOTIFPROG-LNK", false, false);
    NumericVar position = Factory.getVarDisplayAcu(record, 0, 1, false, null, null, null, "NOTIF-POSITION", false, 1, 0, false, false, false);
    NumericVar beforeTime = Factory.getVarDisplayAcu(record, 1, 5, false, null, null, null, "NOTIF-BEFORE-TIME", false, 5, 0, false, false, false);
    NumericVar delay = Factory.getVarDisplayAcu(record, 6, 5, false, null, null, null, "NOTIF-DELAY", false, 5, 0, false, false, false);
    NumericVar bitmap = Factory.getVarBinary(record, 11, 4, false, null, null, null, "NOTIF-BMP-HANDLE", false, 9, 0, true, false, false);
    // A non-numeric argument throws NumberFormatException before NOTIFPROG is called.
    position.set(Long.parseLong(args[0]));
    beforeTime.set(Long.parseLong(args[1]));
    delay.set(Long.parseLong(args[2]));
    bitmap.set(0L);
    PicX text = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "NOTIF-TEXT", false, false);
    // Every argument from the fourth on becomes one line. With only three arguments the text is
    // empty.
    text.set(String.join("\n", Arrays.copyOfRange(args, 3, args.length)));
    Factory.call("NOTIFPROG", null, new CobolVar[] {record.byRef(), text.byRef()});
    while (Arrays.stream(Window.getWindows()).anyMatch(Window::isShowing)) Thread.sleep(200);
    System.exit(0);
  }
}
