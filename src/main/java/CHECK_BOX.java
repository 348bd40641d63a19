/*
 * Runs a check-box demo window: it builds a screen of check boxes, labels and buttons, keeps the
 * user in an accept loop, and reacts to button presses and window events until the user exits.
 * main prepares the runtime and runs the program unit through call. It starts over with a
 * different unit whenever a NewRunUnitException asks for one. call enters perform, which
 * dispatches four numbered paragraphs: MAIN (1) builds the window and loops on accept,
 * SELECTED_CONTROLS (2) lists the bound values, RECALCULATE_TOTAL (3) prices the optional boxes,
 * and WIN_EVT (4) handles window events. All four share instance fields: check boxes write into
 * their bound variables, and CRT_STATUS, EVENT_STATUS and CLOSE_WIN decide when the loop ends.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Finalizable;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CHECK_BOX implements IscobolClass,IscobolCall,Finalizable {
  /**
   * Argument strings of the run; filled either by _setCommandLineArgs or, when still null, by
   * call, and copied into the shared Factory instance in both cases.
   */
  String[] gArgs;
  /**
   * Stores argv both here and in the shared Factory. It returns null, so on the first launch main
   * passes null arguments to call, and call then keeps the gArgs already set here.
   */
  public Object[] _setCommandLineArgs (final String[] argv) {
    Factory factory; factory = Factory.get ();
    gArgs = argv;
    factory.gArgs = argv;
    return null;
  }
  /**
   * Called on every pass of main's launch loop, including passes that run a replacement unit.
   */
  public static void _preload()
  {
    Factory.preload ();
  }
  /**
   * Exit code rules: the value returned by call converted to int on a normal end, the
   * StopRunException code on STOP RUN, or 255 for any other throwable. The loop only repeats when
   * a NewRunUnitException hands over another unit.
   */
  public static void main(final String[] argv) {
    Object[] args; args = argv;
    int exitCode;
    exitCode = 0;
    // Obtained before this instance is constructed, because the constructor already declares GUI
    // controls through ScrFactory.
    ScreenUtility.getGuiFactory ();
    IscobolCall runUnit; runUnit = new CHECK_BOX();
    Object[] uargs; uargs = ((CHECK_BOX)runUnit)._setCommandLineArgs (argv);
    Logger log;
    log = LoggerFactory.get (2);
    // The version check runs only for the first unit; units started by a NewRunUnitException skip
    // it.
    boolean firstLaunch; firstLaunch = true;
    launchRun:
    while (true) {
      try {
        if (firstLaunch) {
        Version.checkVersion ((IscobolClass)runUnit);
        }
        _preload ();
        // The object returned by activeCallsPush replaces runUnit and is the one that gets called.
        runUnit = Factory.activeCallsPush (runUnit, args);
        if (log != null)  log.info ("ENTER PROGRAM 'CHECK_BOX' {");
        // On a normal end, call returns RETURN_CODE, which MAIN last sets from its closing
        // W$BITMAP call, so that result becomes the process exit code.
        exitCode = ((CobolVar)runUnit.call (uargs)).toint ();
        break launchRun;
      }
      catch (NewRunUnitException _ee)
      {
        // Pops the frame pushed for the unit being replaced; then both uargs and args take the new
        // argv, so the next pass calls the new unit with its own arguments.
        Factory.activeCallsPop ();
        runUnit = _ee.call;
        uargs = args = _ee.argv;
        firstLaunch = false;
        continue;
      }
      catch (StopRunException _ee)
      {
        exitCode = _ee.getExitCode ();
        break launchRun;
      }
      catch (Throwable e)
      {
        // Any other failure, including a WrapperException thrown from MAIN's bitmap calls, has its
        // stack trace written to the current log when one exists and is then shown in an error
        // box.
        Logger l;
        l = LoggerFactory.getCurrLog ();
        if (l != null)
        {
                StringWriter ssw;
                ssw = new StringWriter ();
                e.printStackTrace (new PrintWriter (ssw));
                l.info (ssw.toString ());
        }
        ErrorBox.show (e);
        exitCode = 255;
        break launchRun;
      }
      finally {
        // Runs on every exit from the try, including just before a relaunch, so each ENTER log
        // line gets a matching EXIT line.
        if (log != null)  log.info ("EXIT PROGRAM 'CHECK_BOX' }");
      }
    }
    // The runtime's stop-run handling is done before the JVM itself is terminated with the same
    // code.
    Factory.stopRun (exitCode);
    System.exit (exitCode);
  }
  public int iscobolVersion () {
    return 1158;
  }
  public int iscobolRequired () {
    return 1154;
  }
  /**
   * Starts true and is cleared by the first myFinalize call, so programFinalize runs at most once
   * per instance.
   */
  private boolean atProgramEnd = true;
  /**
   * Each *_DATA byte array is the backing storage of the variable declared right after it; the
   * constructor creates each pair together.
   */
  private byte[] RETURN_CODE_DATA;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_DATA;
  private PicX TRANSACTION_STATUS;
  /**
   * Keeps the last exception caught in MAIN, either a failed CUST_FONT call or an AcceptException
   * from the accept loop.
   */
  private Throwable EXCEPTION_OBJECT;
  private byte[] DEFAULT_FONT_DATA;
  private NumericVar DEFAULT_FONT;
  /**
   * 25-byte event record passed to the window's event procedure; EVENT_TYPE overlays its first
   * four bytes and EVENT_ACTION its last byte (offset 24).
   */
  private byte[] EVENT_STATUS_DATA;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;
  /**
   * 10-byte record given to every accept; ACCEPT_CONTROL overlays its first byte.
   */
  private byte[] SCREEN_CONTROL_DATA;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  private byte[] LM_ZOOM_DATA;
  private NumericVar LM_ZOOM;
  /**
   * Five-digit status of the last accept; 27 ends MAIN's loop, and 100 to 103 select a handler in
   * its exception branch.
   */
  private byte[] CRT_STATUS_DATA;
  private NumericVar CRT_STATUS;
  private byte[] HWIN_DATA;
  private NumericVar HWIN;
  /**
   * Starts at ZERO and is set to 1 only by WIN_EVT; a value of 1 ends MAIN's accept loop.
   */
  private byte[] CLOSE_WIN_DATA;
  private NumericVar CLOSE_WIN;
  /**
   * Filled by the first W$BITMAP call in MAIN before the mask is displayed, shared by the CBA and
   * CBB bitmap boxes, and passed back to W$BITMAP after the loop.
   */
  private byte[] BMP_HANDLE_DATA;
  private NumericVar BMP_HANDLE;
  /**
   * One-digit values bound to CB1 to CB3; SELECTED_CONTROLS only reports them.
   */
  private byte[] VAR1_DATA;
  private NumericVar VAR1;
  private byte[] VAR2_DATA;
  private NumericVar VAR2;
  private byte[] VAR3_DATA;
  private NumericVar VAR3;
  private byte[] VARA_DATA;
  private NumericVar VARA;
  private byte[] VARB_DATA;
  private NumericVar VARB;
  /**
   * One-digit values bound to CBL1 to CBL3; RECALCULATE_TOTAL adds a box's price only when its
   * value equals 1.
   */
  private byte[] VARL1_DATA;
  private NumericVar VARL1;
  private byte[] VARL2_DATA;
  private NumericVar VARL2;
  private byte[] VARL3_DATA;
  private NumericVar VARL3;
  /**
   * Any-length alphanumeric fields created with zero bytes and bound to CBA1 to CBA3, which store
   * their check-on or check-off strings here.
   */
  private byte[] VAR_ALPHA_1_DATA;
  private PicX VAR_ALPHA_1;
  private byte[] VAR_ALPHA_2_DATA;
  private PicX VAR_ALPHA_2;
  private byte[] VAR_ALPHA_3_DATA;
  private PicX VAR_ALPHA_3;
  /**
   * Ten-character text shown as the title of LB_TOTAL; rebuilt by RECALCULATE_TOTAL.
   */
  private byte[] TOTAL_ED_DATA;
  private PicX TOTAL_ED;
  /**
   * Four digits are enough: the largest possible sum is 550 + 125 + 130 = 805.
   */
  private byte[] TOTAL_DATA;
  private NumericVar TOTAL;
  private byte[] TOTALZ_DATA;
  private PicNumEdit TOTALZ;
  private byte[] CONTROL_FONT_DATA;
  private NumericVar CONTROL_FONT;
  private byte[] MASK_DATA;
  /**
   * Container of every other control, each declared with MASK as its parent; displayed once and
   * destroyed after MAIN's loop.
   */
  private BaseGUIControl MASK;
  private BaseGUIControl FRAME;
  private BaseGUIControl CB1;
  private BaseGUIControl CB2;
  private BaseGUIControl CB3;
  private BaseGUIControl FRAME_1;
  private BaseGUIControl CBA1;
  private BaseGUIControl CBA2;
  private BaseGUIControl CBA3;
  private BaseGUIControl FRAME_2;
  private BaseGUIControl CBL1;
  private BaseGUIControl LABEL;
  private BaseGUIControl CBL2;
  private BaseGUIControl LABEL_1;
  private BaseGUIControl CBL3;
  private BaseGUIControl LABEL_2;
  private BaseGUIControl LABEL_3;
  private BaseGUIControl LB_TOTAL;
  private BaseGUIControl FRAME_3;
  private BaseGUIControl CBA;
  private BaseGUIControl CBB;
  private BaseGUIControl PB1;
  private BaseGUIControl PB_EXIT;
  final NumericLiteralAll FIGURATIVE_ZERO;
  {
    // Runs as an instance initializer, so the figurative zero exists before the constructor body
    // starts.
    FIGURATIVE_ZERO = Factory.getFigurativeZero (false);
  }
  private void programFinalize () {
  }
  @Override
  public void finalize () {
  }
  /**
   * Finalization hook guarded by atProgramEnd; a second call does nothing.
   */
  public void myFinalize () {
    if (atProgramEnd) 
    {
      atProgramEnd = false;
      programFinalize();
    }
  }
  /**
   * Creates the data items first, because the control declarations that follow bind to them
   * (setUsing, setTitle(TOTAL_ED), bitmap props). Only RETURN_CODE and TRANSACTION_STATUS are
   * created after the controls.
   */
  public CHECK_BOX() {
    DEFAULT_FONT_DATA = Factory.getMem (4);
    // Holds the identifier of the font looked up by that name; MAIN copies it into CONTROL_FONT
    // when CUST_FONT cannot be called.
    DEFAULT_FONT = Factory.getVarObject (DEFAULT_FONT_DATA, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId (FontCmp.getFont ("DEFAULT-FONT"));
    EVENT_STATUS_DATA = Factory.getMem (25);
    EVENT_STATUS = Factory.getVarAlphanum (EVENT_STATUS_DATA, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    // Both fields are views into EVENT_STATUS rather than separate storage, so WIN_EVT reads and
    // writes the event record directly.
    EVENT_TYPE = Factory.getVarCompX (EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    EVENT_ACTION = Factory.getVarCompX (EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
    SCREEN_CONTROL_DATA = Factory.getMem (10);
    SCREEN_CONTROL = Factory.getVarAlphanum (SCREEN_CONTROL_DATA, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    ACCEPT_CONTROL = Factory.getVarDisplayAcu (SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    LM_ZOOM_DATA = Factory.getMem (4);
    // Holds a layout identifier looked up by that name; MAIN installs it as the window's layout
    // manager.
    LM_ZOOM = Factory.getVarObject (LM_ZOOM_DATA, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId (LayoutCmp.getLayout ("LM-ZOOM"));
    CRT_STATUS_DATA = Factory.getMem (5);
    CRT_STATUS = Factory.getVarDisplayAcu (CRT_STATUS_DATA, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    HWIN_DATA = Factory.getMem (4);
    HWIN = Factory.getVarObject (HWIN_DATA, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
    CLOSE_WIN_DATA = Factory.getMem (1);
    // Given ZERO as its initial value, so MAIN's loop condition is false before the first accept.
    CLOSE_WIN = Factory.getVarDisplayAcu (CLOSE_WIN_DATA, 0, 1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
    BMP_HANDLE_DATA = Factory.getMem (4);
    BMP_HANDLE = Factory.getVarBinary (BMP_HANDLE_DATA, 0, 4, false, null, null, null, "BMP-HANDLE", false, 9, 0, true, false, false, false);
    VAR1_DATA = Factory.getMem (1);
    VAR1 = Factory.getVarDisplayAcu (VAR1_DATA, 0, 1, false, null, null, null, "VAR1", false, 1, 0, false, false, false);
    VAR2_DATA = Factory.getMem (1);
    VAR2 = Factory.getVarDisplayAcu (VAR2_DATA, 0, 1, false, null, null, null, "VAR2", false, 1, 0, false, false, false);
    VAR3_DATA = Factory.getMem (1);
    VAR3 = Factory.getVarDisplayAcu (VAR3_DATA, 0, 1, false, null, null, null, "VAR3", false, 1, 0, false, false, false);
    VARA_DATA = Factory.getMem (1);
    VARA = Factory.getVarDisplayAcu (VARA_DATA, 0, 1, false, null, null, null, "VARA", false, 1, 0, false, false, false);
    VARB_DATA = Factory.getMem (1);
    VARB = Factory.getVarDisplayAcu (VARB_DATA, 0, 1, false, null, null, null, "VARB", false, 1, 0, false, false, false);
    VARL1_DATA = Factory.getMem (1);
    VARL1 = Factory.getVarDisplayAcu (VARL1_DATA, 0, 1, false, null, null, null, "VARL1", false, 1, 0, false, false, false);
    VARL2_DATA = Factory.getMem (1);
    VARL2 = Factory.getVarDisplayAcu (VARL2_DATA, 0, 1, false, null, null, null, "VARL2", false, 1, 0, false, false, false);
    VARL3_DATA = Factory.getMem (1);
    VARL3 = Factory.getVarDisplayAcu (VARL3_DATA, 0, 1, false, null, null, null, "VARL3", false, 1, 0, false, false, false);
    // These three fields start with empty storage; contents come from the check-on and check-off
    // values of CBA1 to CBA3.
    VAR_ALPHA_1_DATA = Factory.getMem (0);
    VAR_ALPHA_1 = Factory.getVarXAnyLength (VAR_ALPHA_1_DATA, 0, 0, false, null, null, null, "VAR-ALPHA-1", false, false);
    VAR_ALPHA_2_DATA = Factory.getMem (0);
    VAR_ALPHA_2 = Factory.getVarXAnyLength (VAR_ALPHA_2_DATA, 0, 0, false, null, null, null, "VAR-ALPHA-2", false, false);
    VAR_ALPHA_3_DATA = Factory.getMem (0);
    VAR_ALPHA_3 = Factory.getVarXAnyLength (VAR_ALPHA_3_DATA, 0, 0, false, null, null, null, "VAR-ALPHA-3", false, false);
    TOTAL_ED_DATA = Factory.getMem (10);
    TOTAL_ED = Factory.getVarAlphanumPrv (TOTAL_ED_DATA, 0, 10, false, null, null, null, "TOTAL-ED", false, false);
    TOTAL_DATA = Factory.getMem (4);
    TOTAL = Factory.getVarDisplayAcu (TOTAL_DATA, 0, 4, false, null, null, null, "TOTAL", false, 4, 0, false, false, false);
    TOTALZ_DATA = Factory.getMem (4);
    // Zero-suppressed four-digit picture: 680 is edited to " 680", with the leading zero shown as
    // a space.
    TOTALZ = Factory.getVarNumEdit (TOTALZ_DATA, 0, 4, false, null, null, null, "TOTALZ", false, "Z(4)", false, "$", '$');
    CONTROL_FONT_DATA = Factory.getMem (4);
    CONTROL_FONT = Factory.getVarObject (CONTROL_FONT_DATA, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
    // The program name is registered with the GUI environment before any control of this program
    // is declared.
    ScrFactory.getGUIEnviroment().setProgName ("CHECK_BOX");
    MASK_DATA = Factory.getMem (0);
    // Root control of the screen; every control below names it as parent.
    MASK = ScrFactory.getControl ("MASK", null, null)
                                                    .setStyle ("TEMPORARY").setPrompt(true)
    .endDeclaration ();
    FRAME = ScrFactory.getGUIFrame ("FRAME", MASK)
                                                    .setStyle ("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(ELEVEN.theValue.floatValue(), TWENTY_ONE.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(OPTIONS_TITLE).setPrompt(true)
    .endDeclaration ();
    // Checking or clearing the box writes into VAR1; the same pattern binds CB2 to VAR2 and CB3 to
    // VAR3.
    CB1 = ScrFactory.getGUICheckBox ("CB1", MASK)
                                                    .setAtColumn(THREE.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(OPTION_1_TITLE).setPrompt(true).setUsing(VAR1, "NO_TABLE")
    .endDeclaration ();
    CB2 = ScrFactory.getGUICheckBox ("CB2", MASK)
                                                    .setAtColumn(THREE.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(OPTION_2_TITLE).setPrompt(true).setUsing(VAR2, "NO_TABLE")
    .endDeclaration ();
    CB3 = ScrFactory.getGUICheckBox ("CB3", MASK)
                                                    .setAtColumn(THREE.theValue.floatValue()).setAtLine(NINE.theValue.floatValue()).setTitle(OPTION_3_TITLE).setPrompt(true).setUsing(VAR3, "NO_TABLE")
    .endDeclaration ();
    FRAME_1 = ScrFactory.getGUIFrame ("FRAME$1", MASK)
                                                    .setStyle ("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(ELEVEN.theValue.floatValue(), TWENTY_ONE.theValue.floatValue()).setAtColumn(TWENTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(ALPHA_CHECK_TITLE).setPrompt(true)
    .endDeclaration ();
    // When checked, the box stores "yes" in VAR_ALPHA_1, otherwise "no".
    CBA1 = ScrFactory.getGUICheckBox ("CBA1", MASK)
                                                    .setAtColumn(TWENTY_SIX.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(HYBRID_TITLE).setPrompt(true).setUsing(VAR_ALPHA_1, "NO_TABLE").setProp("CHECK-ON-VALUE", CBA1_ON_VALUE).setProp("CHECK-OFF-VALUE", CBA1_OFF_VALUE)
    .endDeclaration ();
    // SUPERCHARGED serves as both the title and the checked value, so VAR_ALPHA_2 holds
    // "Supercharged" or "Not Supercharged".
    CBA2 = ScrFactory.getGUICheckBox ("CBA2", MASK)
                                                    .setAtColumn(TWENTY_SIX.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(SUPERCHARGED).setPrompt(true).setUsing(VAR_ALPHA_2, "NO_TABLE").setProp("CHECK-ON-VALUE", SUPERCHARGED).setProp("CHECK-OFF-VALUE", CBA2_OFF_VALUE)
    .endDeclaration ();
    // Stores the capitalised "Yes" or "No" into VAR_ALPHA_3.
    CBA3 = ScrFactory.getGUICheckBox ("CBA3", MASK)
                                                    .setAtColumn(TWENTY_SIX.theValue.floatValue()).setAtLine(NINE.theValue.floatValue()).setTitle(POWER_STEERING_TITLE).setPrompt(true).setUsing(VAR_ALPHA_3, "NO_TABLE").setProp("CHECK-ON-VALUE", CBA3_ON_VALUE).setProp("CHECK-OFF-VALUE", CBA3_OFF_VALUE)
    .endDeclaration ();
    FRAME_2 = ScrFactory.getGUIFrame ("FRAME$2", MASK)
                                                    .setStyle ("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(ELEVEN.theValue.floatValue(), TWENTY_ONE.theValue.floatValue()).setAtColumn(FORTY_NINE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(OPTIONAL_TITLE).setPrompt(true)
    .endDeclaration ();
    // Clicking this box ends the accept with status 101 (L1_EXCEPTION_VALUE), which MAIN routes to
    // RECALCULATE_TOTAL; CBL2 and CBL3 do the same with 102 and 103.
    CBL1 = ScrFactory.getGUICheckBox ("CBL1", MASK)
                                                    .setStyle ("LEFT-TEXT").setAtColumn(FIFTY_ONE.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(OPTIONAL_1_TITLE).setPrompt(true).setUsing(VARL1, "NO_TABLE").setProp("EXCEPTION-VALUE", L1_EXCEPTION_VALUE)
    .endDeclaration ();
    // The price shown here is a separate literal from the 550 added in RECALCULATE_TOTAL; changing
    // one requires changing the other, and the same holds for LABEL_1 (125) and LABEL_2 (130).
    LABEL = ScrFactory.getGUILabel ("LABEL", MASK)
                                                    .setAtColumn(SIXTY_FOUR.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(PRICE_550).setPrompt(true)
    .endDeclaration ();
    CBL2 = ScrFactory.getGUICheckBox ("CBL2", MASK)
                                                    .setStyle ("LEFT-TEXT").setAtColumn(FIFTY_ONE.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(OPTIONAL_2_TITLE).setPrompt(true).setUsing(VARL2, "NO_TABLE").setProp("EXCEPTION-VALUE", L2_EXCEPTION_VALUE)
    .endDeclaration ();
    LABEL_1 = ScrFactory.getGUILabel ("LABEL$1", MASK)
                                                    .setAtColumn(SIXTY_FOUR.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(PRICE_125).setPrompt(true)
    .endDeclaration ();
    CBL3 = ScrFactory.getGUICheckBox ("CBL3", MASK)
                                                    .setStyle ("LEFT-TEXT").setAtColumn(FIFTY_ONE.theValue.floatValue()).setAtLine(NINE.theValue.floatValue()).setTitle(OPTIONAL_3_TITLE).setPrompt(true).setUsing(VARL3, "NO_TABLE").setProp("EXCEPTION-VALUE", L3_EXCEPTION_VALUE)
    .endDeclaration ();
    LABEL_2 = ScrFactory.getGUILabel ("LABEL$2", MASK)
                                                    .setAtColumn(SIXTY_FOUR.theValue.floatValue()).setAtLine(NINE.theValue.floatValue()).setTitle(PRICE_130).setPrompt(true)
    .endDeclaration ();
    LABEL_3 = ScrFactory.getGUILabel ("LABEL$3", MASK)
                                                    .setAtColumn(FIFTY_ONE.theValue.floatValue()).setAtLine(ELEVEN.theValue.floatValue()).setTitle(TOTAL_LABEL).setPrompt(true)
    .endDeclaration ();
    // Shows TOTAL_ED, which must already exist at this point; RECALCULATE_TOTAL refreshes the
    // label through modifyControl.
    LB_TOTAL = ScrFactory.getGUILabel ("LB_TOTAL", MASK)
                                                    .setStyle ("TRANSPARENT").setAtColumn(SIXTY_FOUR.theValue.floatValue()).setAtLine(ELEVEN.theValue.floatValue()).setTitle(TOTAL_ED).setPrompt(true)
    .endDeclaration ();
    FRAME_3 = ScrFactory.getGUIFrame ("FRAME$3", MASK)
                                                    .setStyle ("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(SEVEN.theValue.floatValue(), TWENTY_ONE.theValue.floatValue()).setAtColumn(TWENTY_FIVE.theValue.floatValue()).setAtLine(FOURTEEN.theValue.floatValue()).setTitle(GRAPHICAL_OPTIONS_TITLE).setPrompt(true)
    .endDeclaration ();
    // Draws from the image in BMP_HANDLE with 19-pixel-wide images. The property keys select image
    // 6 as the base, 7 selected, 8 rollover, 9 rollover-selected and 10 pressed. The result is
    // bound to VARA.
    CBA = ScrFactory.getGUICheckBox ("CBA", MASK)
                                                    .setStyle ("BITMAP").setSize(NINETEEN.theValue.floatValue(), NINETEEN.theValue.floatValue()).setAtColumn(TWENTY_SIX.theValue.floatValue()).setAtLine(SIXTEEN.theValue.floatValue()).setTitle(BITMAP_ONLY_TITLE).setPrompt(true).setUsing(VARA, "NO_TABLE").setProp("BITMAP-WIDTH", NINETEEN).setProp("BITMAP-HANDLE", BMP_HANDLE).setProp("BITMAP-NUMBER", SIX).setProp("BITMAP-PRESSED", TEN).setProp("BITMAP-ROLLOVER", EIGHT).setProp("BITMAP-ROLLOVER-SELECTED", NINE).setProp("BITMAP-SELECTED", SEVEN).setProp("BITMAP-SCALE", TWO)
    .endDeclaration ();
    // Uses the same bitmap settings as CBA, adds the FLAT style, a text title with TITLE-POSITION
    // 2 and a cell-based size of 2 by 18, and binds to VARB.
    CBB = ScrFactory.getGUICheckBox ("CBB", MASK)
                                                    .setStyle ("BITMAP").setStyle("FLAT").setLinesInCell(true).setSizesInCell(true).setSize(TWO.theValue.floatValue(), EIGHTEEN.theValue.floatValue()).setAtColumn(TWENTY_SIX.theValue.floatValue()).setAtLine(EIGHTEEN.theValue.floatValue()).setTitle(BITMAP_AND_TEXT_TITLE).setPrompt(true).setUsing(VARB, "NO_TABLE").setProp("BITMAP-WIDTH", NINETEEN).setProp("BITMAP-HANDLE", BMP_HANDLE).setProp("BITMAP-NUMBER", SIX).setProp("BITMAP-PRESSED", TEN).setProp("BITMAP-ROLLOVER", EIGHT).setProp("BITMAP-ROLLOVER-SELECTED", NINE).setProp("BITMAP-SELECTED", SEVEN).setProp("BITMAP-SCALE", TWO).setProp("TITLE-POSITION", TWO)
    .endDeclaration ();
    // Pressing it ends the accept with status 100, which MAIN routes to SELECTED_CONTROLS.
    PB1 = ScrFactory.getGUIPushButton ("PB1", MASK)
                                                    .setSizesInCell(true).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(FOURTEEN.theValue.floatValue()).setTitle(CONFIRM_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", PB1_EXCEPTION_VALUE)
    .endDeclaration ();
    // Its exception value 27 is the CRT_STATUS value that MAIN's loop condition treats as exit.
    PB_EXIT = ScrFactory.getGUIPushButton ("PB_EXIT", MASK)
                                                    .setSizesInCell(true).setSizes(EIGHT.theValue.floatValue()).setAtColumn(SIXTY_TWO.theValue.floatValue()).setAtLine(TWENTY.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", TWENTY_SEVEN)
    .endDeclaration ();
    RETURN_CODE_DATA = Factory.getMem (8);
    // Eight-byte binary starting at ZERO; call returns it when GOBACK carries no value.
    RETURN_CODE = Factory.getVarBinary (RETURN_CODE_DATA, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_DATA = Factory.getMem (2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv (TRANSACTION_STATUS_DATA, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
  }
  /**
   * Entry point used by main and by any caller; runs paragraphs 1 to 4 and returns the GOBACK
   * value if set, else RETURN_CODE.
   */
  public Object call (Object[] args) {
    Version.checkVersion (this);
    // When no arguments were recorded yet, the call arguments are converted with toString; null
    // entries stay null in gArgs.
    if (gArgs == null && args != null) {
      gArgs = new String[args.length];
      for (int i = 0; i < args.length; ++i) {
        if (args [i] != null) {
          gArgs [i] = args [i].toString ();
        }
      }
      Factory.get().gArgs = gArgs;
    }
    try {
      try {
        // MAIN always ends by throwing GobackException, so this range never falls through into
        // paragraphs 2 to 4 from here.
        perform (1, 4);
      }
      catch (GobackException goback) {
        if (goback.getReturnValue () != null)
        return goback.getReturnValue ();
      }
    }
    finally {
    }
    return RETURN_CODE;
  }
  /**
   * Runs paragraphs startPar to endPar in order. The switch falls through case by case and leaves
   * once the paragraph numbered endPar has run; a paragraph's return value is stored in startPar
   * but does not change which case runs next.
   */
  public void perform (int startPar, int endPar) {
    do {
      try {
        loop:
        switch (startPar)
        {
        case 1: startPar = MAIN (); if (endPar == 1) break loop;
        case 2: startPar = SELECTED_CONTROLS (); if (endPar == 2) break loop;
        case 3: startPar = RECALCULATE_TOTAL (); if (endPar == 3) break loop;
        case 4: startPar = WIN_EVT (); if (endPar == 4) break loop;
        }
        // Leaves the do loop after a normal pass; only a GotoException makes it go round again.
        break;
      }
      catch (GotoException gotoEx) {
        // Restarts dispatch at the paragraph number carried by the exception.
        startPar = gotoEx.parNum;
      }
      catch (ExitSectionException esEx) {
        break;
      }
    } while (true);
  }
  /**
   * Loads the bitmap, picks the control font, opens the window and runs the accept loop until exit
   * is requested, then releases everything and ends with GOBACK.
   */
  private final int MAIN () throws GotoException {
    // The handle returned by W$BITMAP is moved into BMP_HANDLE; a CallOverflowException here is
    // wrapped and propagates out, ending in main's error-box path with exit code 255.
    try{((CobolVar)Factory.call ("W$BITMAP", null, new Object[] {THREE.byVal (),
                                                      ROLL_GIF_PATH.byVal ()})).moveTo (BMP_HANDLE);}catch (CallOverflowException _e_) {  throw new WrapperException (_e_); };
    try {
      // If CUST_FONT cannot be called, the default font is used instead, so CONTROL_FONT always
      // holds a font before the window is shown.
      RETURN_CODE.set (Factory.call ("CUST_FONT", null, new CobolVar[] {CONTROL_FONT.byRef ()}));
    }
    catch (CallOverflowException COex) { // $ON EXCEPTION
      EXCEPTION_OBJECT = COex;
      DEFAULT_FONT.moveTo (CONTROL_FONT);
    } // $END-ON
    // The window is configured and displayed while holding the GUI environment's lock.
    synchronized(ScrFactory.getGUIEnviroment ()) {
      // 21 by 70 window that cannot be resized below 70 columns or 21 lines. Events go to this
      // object's paragraph range 4 to 4, which perform maps to WIN_EVT, with details placed in
      // EVENT_STATUS. The window handle is stored in HWIN.
      ScrFactory.getGUIDisplayWindow ("STANDARD")
      .setGraphical(true).setSize(TWENTY_ONE.theValue.floatValue(), SEVENTY.theValue.floatValue()).setAtColumn(SIXTY_FIVE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 4, 4, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(SEVENTY).setMinLines(TWENTY_ONE).setLayoutManager(LM_ZOOM).setHandle(HWIN)
      .endDisplay ();
    }
    // The sum starts from zero; RECALCULATE_TOTAL resets it again on each recalculation.
    TOTAL.setAllZero ();
    ScrFactory.getGUIEnviroment ().display (MASK)
    .endDisplay ();
    // Repeats until the exit button sets CRT_STATUS to 27 or WIN_EVT sets CLOSE_WIN to 1.
    while (! (CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == ONE.theValue.lnUnscValue))
    {
      try {
        CobolRecordAccept _rcdaccpt = null;
        // No timeout, so each accept waits for user input.
        ScrFactory.getGUIEnviroment ().setAcceptTimeout (null);
        do {
          // Accepts on MASK and passes each result back in as _rcdaccpt. When the event action is
          // not 2, the response and exception handling are applied. The cycle repeats until the
          // environment reports the accept finished.
          _rcdaccpt = CobolGUIEnvironment.manageAccept (CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment (), ScrFactory.getGUIEnviroment ().accept (CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, _rcdaccpt, false),true, false);
          if (ScrFactory.getGUIEnviroment ().getEventActionOfEventStatus(EVENT_STATUS, _rcdaccpt) != 2) {
            ScrFactory.getGUIEnviroment ().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _rcdaccpt);
            ScrFactory.getGUIEnviroment ().manageAcceptException (CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _rcdaccpt, true);
          }
        } while (!ScrFactory.getGUIEnviroment ().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, _rcdaccpt, true));
      }
      catch (AcceptException acceptException) { // $ON EXCEPTION
        // An exception-value control ended the accept; CRT_STATUS now holds that control's value.
        EXCEPTION_OBJECT = acceptException;
        switch (CRT_STATUS.toint ())
        {
        case 100: 
          {
            // Status 100 comes from PB1.
            SELECTED_CONTROLS ();
          }
          break;
        case 101: 
        case 102: 
        case 103: 
          {
            // Statuses 101 to 103 come from CBL1 to CBL3; all three recompute the same total.
            RECALCULATE_TOTAL ();
          }
          break;
        default: 
          {
            // Other statuses, including 27 from PB_EXIT, need no handling here; the loop condition
            // deals with 27.
            ;
          }
        }
      } // $END-ON
      // Set after every pass, whether or not an exception ended the accept.
      ACCEPT_CONTROL.set (4L);
    }
    // Controls, window and font are destroyed in this order once the loop ends.
    ScrFactory.getGUIEnviroment ().destroy(MASK);
    ScrFactory.getGUIEnviroment ().destroy(HWIN);
    ScrFactory.getGUIEnviroment ().destroy(CONTROL_FONT);
    // Hands BMP_HANDLE back to W$BITMAP; the result lands in RETURN_CODE and so becomes call's
    // result and main's exit code. A failed call is wrapped and propagates.
    try{RETURN_CODE.set (Factory.call ("W$BITMAP", null, new Object[] {TWO.byVal (),
                                                      BMP_HANDLE.byRef ()}));}catch (CallOverflowException _e_) {  throw new WrapperException (_e_); };
    // Leaves the program through the GobackException caught in call.
    throw GobackException.go;
  }
  private final int SELECTED_CONTROLS () throws GotoException {

    // Each line pairs a caption with the current value of its bound variable, joined by NEW_LINE.
    // The box shows no timeout and closes before the loop continues.
    ScrFactory.getGUIMessageBox ()
    .setText("option1: " + VAR1 + NEW_LINE + "option2: " + VAR2 + NEW_LINE + "option3: " + VAR3 + NEW_LINE + "Hybrid: " + VAR_ALPHA_1 + NEW_LINE + "Supercharged: " + VAR_ALPHA_2 + NEW_LINE + "Power steering: " + VAR_ALPHA_3 + NEW_LINE + "optional1: " + VARL1 + NEW_LINE + "optional2: " + VARL2 + NEW_LINE + "optional3: " + VARL3 + NEW_LINE + "bitmap only option: " + VARA + NEW_LINE + "bitmap-text option: " + VARB).setTitle(CHOICE_TITLE).setAcceptTimeout(null).isCp(false).show(null)
    ;

    return 0;

  }
  /**
   * Worked example: with CBL1 and CBL3 checked and CBL2 clear, TOTAL = 550 + 130 = 680, TOTALZ = "
   * 680", and the label reads "$  680" followed by spaces.
   */
  private final int RECALCULATE_TOTAL () throws GotoException {

    // Reset first so repeated clicks do not pile up earlier sums.
    TOTAL.setAllZero ();
    if (VARL1.theValue.lnUnscValue == ONE.theValue.lnUnscValue) 
    {
      TOTAL.addToMe (550L);
    }
    if (VARL2.theValue.lnUnscValue == ONE.theValue.lnUnscValue) 
    {
      TOTAL.addToMe (125L);
    }
    if (VARL3.theValue.lnUnscValue == ONE.theValue.lnUnscValue) 
    {
      TOTAL.addToMe (130L);
    }
    TOTAL.moveTo (TOTALZ);
    // The string operation writes only the bytes it concatenates, so the field is blanked first to
    // leave no earlier characters behind.
    TOTAL_ED.setSpace ();
    // Joins "$ " and the edited total into TOTAL_ED, with no delimiters, so each source is copied
    // whole.
    TOTAL_ED.stringByte(new CobolVar[] {DOLLAR_PREFIX, TOTALZ}, new CobolVar[] {null, null}, new boolean[] {false, false}, null, false);
    // The label does not follow TOTAL_ED on its own; its title must be modified explicitly to show
    // the new text.
    ScrFactory.getGUIEnviroment ().modifyControl(LB_TOTAL).modifyTitle(TOTAL_ED).endModify();

    return 0;

  }
  /**
   * Event procedure of the window, reached through perform(4, 4); reads EVENT_TYPE from the
   * EVENT_STATUS record.
   */
  private final int WIN_EVT () throws GotoException {

    if (EVENT_TYPE.num ().compareTo(ONE.theValue) == 0) 
    {
      // Event type 1 ends the session: MAIN's loop sees CLOSE_WIN = 1 at its next check.
      CLOSE_WIN.set(1L);
    }
    else if (EVENT_TYPE.num ().compareTo(CLOSE_EVENT_TYPE.theValue) == 0) 
    {
      // For CLOSE_EVENT_TYPE the event action byte is set to 7 before CLOSE_WIN, so both the event
      // reply and the loop exit are prepared.
      EVENT_ACTION.set(7L);
      CLOSE_WIN.set(1L);
    }

    return 0;

  }
  /**
   * Read-only literals created once in the static block and shared by all instances; the numeric
   * ones give screen positions, sizes, bitmap indices and exception values.
   */
  static final PicX OPTION_1_TITLE;
  static final NumericVar FORTY_NINE;
  static final PicX OPTIONS_TITLE;
  static final PicX CHOICE_TITLE;
  static final PicX CBA1_OFF_VALUE;
  static final PicX GRAPHICAL_OPTIONS_TITLE;
  static final PicX HYBRID_TITLE;
  static final NumericVar FIFTY_ONE;
  static final PicX TOTAL_LABEL;
  static final NumericVar TWENTY_ONE;
  static final NumericVar TEN;
  static final NumericVar ELEVEN;
  static final NumericVar FOURTEEN;
  static final NumericVar FIFTEEN;
  static final NumericVar SIXTEEN;
  static final NumericVar EIGHTEEN;
  static final NumericVar NINETEEN;
  static final PicX CBA1_ON_VALUE;
  static final PicX POWER_STEERING_TITLE;
  static final PicX ROLL_GIF_PATH;
  static final NumericVar ZERO;
  static final NumericVar ONE;
  static final NumericVar TWO;
  static final NumericVar THREE;
  static final NumericVar FIVE;
  static final PicX OPTIONAL_3_TITLE;
  static final NumericVar SIX;
  static final NumericVar SEVEN;
  static final NumericVar EIGHT;
  static final NumericVar NINE;
  static final NumericVar SIXTY_TWO;
  static final NumericVar SIXTY_FOUR;
  static final NumericVar TWENTY;
  static final NumericVar SIXTY_FIVE;
  static final NumericVar TWENTY_FIVE;
  static final NumericVar TWENTY_SIX;
  static final NumericVar TWENTY_SEVEN;
  static final PicX OPTION_3_TITLE;
  static final PicX EXIT_TITLE;
  static final PicX DOLLAR_PREFIX;
  static final PicX NEW_LINE;
  static final PicX SUPERCHARGED;
  static final PicX PRICE_125;
  static final PicX WINDOW_TITLE;
  static final PicX CBA3_ON_VALUE;
  static final PicX OPTIONAL_2_TITLE;
  static final NumericVar CLOSE_EVENT_TYPE;
  static final NumericVar SEVENTY;
  static final PicX OPTION_2_TITLE;
  static final PicX ALPHA_CHECK_TITLE;
  static final PicX CONFIRM_TITLE;
  static final PicX PRICE_550;
  static final PicX PRICE_130;
  static final PicX CBA3_OFF_VALUE;
  static final PicX BITMAP_ONLY_TITLE;
  static final NumericVar PB1_EXCEPTION_VALUE;
  static final PicX CBA2_OFF_VALUE;
  static final PicX OPTIONAL_TITLE;
  static final NumericVar L1_EXCEPTION_VALUE;
  static final NumericVar L2_EXCEPTION_VALUE;
  static final PicX OPTIONAL_1_TITLE;
  static final NumericVar L3_EXCEPTION_VALUE;
  static final PicX BITMAP_AND_TEXT_TITLE;
  /**
   * Flag strings handed to Factory.checkCompileFlags when the class loads.
   */
  public static final String[] $comp_flags$ =
  {
    "CHECK_BOX",
    "-oe",
    "-b",
    "-sp=/home/builder/workspace/project/samples/src/cobol/copy:/home/builder/workspace/project/samples/src/cobol/issamples",
    "-jc",
    "-cghv",
    "-g",
    "-jj"
  };
  private static byte[] $classUID$;
  static {
    try {
      // A NoSuchMethodError is swallowed, so on a runtime whose Factory lacks this method, class
      // loading continues without the check.
      Factory.checkCompileFlags ($comp_flags$);
    }
    catch (java.lang.NoSuchMethodError _ex) {
    }
    $classUID$ = new byte[] {118, 114, 118, 116, 118, 117, 118, 116, 115, 118, 115, 121, 118, 116, 115, 116, 114,
                             124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 113,
                             115, 121, 115, 119, 115, 112, 115, 112, 115, 113, 115, 112, 115, 113};
    OPTION_1_TITLE = Factory.getStrLiteral ("option 1");
    FORTY_NINE = Factory.getNumLiteral (49L, 2, 0, false);
    OPTIONS_TITLE = Factory.getStrLiteral ("options");
    CHOICE_TITLE = Factory.getStrLiteral ("choice");
    CBA1_OFF_VALUE = Factory.getStrLiteral ("no");
    GRAPHICAL_OPTIONS_TITLE = Factory.getStrLiteral ("graphical options");
    HYBRID_TITLE = Factory.getStrLiteral ("Hybrid");
    FIFTY_ONE = Factory.getNumLiteral (51L, 2, 0, false);
    TOTAL_LABEL = Factory.getStrLiteral ("Total");
    TEN = Factory.getNumLiteral (10L, 2, 0, false);
    ELEVEN = Factory.getNumLiteral (11L, 2, 0, false);
    FOURTEEN = Factory.getNumLiteral (14L, 2, 0, false);
    FIFTEEN = Factory.getNumLiteral (15L, 2, 0, false);
    SIXTEEN = Factory.getNumLiteral (16L, 2, 0, false);
    EIGHTEEN = Factory.getNumLiteral (18L, 2, 0, false);
    NINETEEN = Factory.getNumLiteral (19L, 2, 0, false);
    CBA1_ON_VALUE = Factory.getStrLiteral ("yes");
    POWER_STEERING_TITLE = Factory.getStrLiteral ("Power Steering");
    ROLL_GIF_PATH = Factory.getStrLiteral ("files/roll.gif");
    // ZERO is also the initial value of CLOSE_WIN and RETURN_CODE.
    ZERO = Factory.getNumLiteral (0L, 1, 0, false);
    ONE = Factory.getNumLiteral (1L, 1, 0, false);
    TWO = Factory.getNumLiteral (2L, 1, 0, false);
    THREE = Factory.getNumLiteral (3L, 1, 0, false);
    FIVE = Factory.getNumLiteral (5L, 1, 0, false);
    OPTIONAL_3_TITLE = Factory.getStrLiteral ("Optional 3");
    SIX = Factory.getNumLiteral (6L, 1, 0, false);
    SEVEN = Factory.getNumLiteral (7L, 1, 0, false);
    EIGHT = Factory.getNumLiteral (8L, 1, 0, false);
    NINE = Factory.getNumLiteral (9L, 1, 0, false);
    SIXTY_TWO = Factory.getNumLiteral (62L, 2, 0, false);
    SIXTY_FOUR = Factory.getNumLiteral (64L, 2, 0, false);
    TWENTY = Factory.getNumLiteral (20L, 2, 0, false);
    TWENTY_ONE = Factory.getNumLiteral (21L, 2, 0, false);
    SIXTY_FIVE = Factory.getNumLiteral (65L, 2, 0, false);
    TWENTY_FIVE = Factory.getNumLiteral (25L, 2, 0, false);
    TWENTY_SIX = Factory.getNumLiteral (26L, 2, 0, false);
    TWENTY_SEVEN = Factory.getNumLiteral (27L, 2, 0, false);
    OPTION_3_TITLE = Factory.getStrLiteral ("option 3");
    EXIT_TITLE = Factory.getStrLiteral ("Exit");
    DOLLAR_PREFIX = Factory.getStrLiteral ("$ ");
    NEW_LINE = Factory.getStrLiteral (new byte[] {(byte)13,
                                                  (byte)10});
    SUPERCHARGED = Factory.getStrLiteral ("Supercharged");
    PRICE_125 = Factory.getStrLiteral ("$ 125");
    WINDOW_TITLE = Factory.getStrLiteral ("CHECK-BOX Control");
    CBA3_ON_VALUE = Factory.getStrLiteral ("Yes");
    OPTIONAL_2_TITLE = Factory.getStrLiteral ("Optional 2");
    // Compared against EVENT_TYPE in WIN_EVT.
    CLOSE_EVENT_TYPE = Factory.getNumLiteral (16415L, 5, 0, false);
    SEVENTY = Factory.getNumLiteral (70L, 2, 0, false);
    OPTION_2_TITLE = Factory.getStrLiteral ("option 2");
    ALPHA_CHECK_TITLE = Factory.getStrLiteral ("Alphanumeric Check");
    CONFIRM_TITLE = Factory.getStrLiteral ("&Confirm");
    PRICE_550 = Factory.getStrLiteral ("$ 550");
    PRICE_130 = Factory.getStrLiteral ("$ 130");
    CBA3_OFF_VALUE = Factory.getStrLiteral ("No");
    BITMAP_ONLY_TITLE = Factory.getStrLiteral ("bitmap only");
    // Exception values 100 and 101 to 103 must match the cases of the switch in MAIN, and 27 must
    // match its loop condition.
    PB1_EXCEPTION_VALUE = Factory.getNumLiteral (100L, 3, 0, false);
    CBA2_OFF_VALUE = Factory.getStrLiteral ("Not Supercharged");
    OPTIONAL_TITLE = Factory.getStrLiteral ("Optional");
    L1_EXCEPTION_VALUE = Factory.getNumLiteral (101L, 3, 0, false);
    L2_EXCEPTION_VALUE = Factory.getNumLiteral (102L, 3, 0, false);
    OPTIONAL_1_TITLE = Factory.getStrLiteral ("Optional 1");
    L3_EXCEPTION_VALUE = Factory.getNumLiteral (103L, 3, 0, false);
    BITMAP_AND_TEXT_TITLE = Factory.getStrLiteral ("bitmap and text");
  }
}
