/*
 * Builds and runs a GUI screen with four groups of radio buttons in engraved frames, plus Confirm
 * and Exit push buttons, and reports what the user picked. main starts the program through the
 * runtime's active-call stack, call runs perform(1, 4), and MAIN opens the window, displays MASK
 * and loops on accept until Exit is pressed or the window event paragraph sets CLOSE-WIN. Buttons
 * with an EXCEPTION-VALUE end an accept with that value in CRT-STATUS, which MAIN dispatches to
 * CHECK_CHOICE or VIEW_OPTIONAL. The radio buttons are bound through setUsing to shared fields
 * such as VAR, VAR-ALPHA and VAR1, which those paragraphs then read.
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
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * One instance holds the whole program state: each data item is a byte array paired with a typed
 * view over it, and each screen control is a BaseGUIControl declared in the constructor. The
 * paragraphs are private methods that read and write these same fields.
 */
public class RADIO_BUTTON implements IscobolClass, IscobolCall, Finalizable {
    /**
     * Command-line arguments as strings; set by _setCommandLineArgs, or copied in call from its
     * argv when still null.
     */
    String[] gArgs;

    /**
     * Allocates every data item and declares every control, so it must finish before call runs.
     * The static literals it reads, such as ELEVEN and ZERO, already hold their values because
     * static fields initialize when the class loads. MASK is declared before the frames, buttons
     * and label because each of them names MASK as its parent.
     */
    public RADIO_BUTTON() {
        DEFAULT_FONT_MEM = Factory.getMem(0x4);
        DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 0x4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
        EVENT_STATUS_MEM = Factory.getMem(0x19);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 0x19, false, null, null, null, "EVENT-STATUS", false, false);
        // EVENT-TYPE views the first four bytes of EVENT-STATUS and EVENT-ACTION views byte 24, so
        // WIN_EVT reads and writes inside the same 25-byte record passed to the window's event
        // procedure.
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 0x4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
        EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 0x1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
        SCREEN_CONTROL_MEM = Factory.getMem(0xa);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 0xa, false, null, null, null, "SCREEN-CONTROL", false, false);
        // ACCEPT-CONTROL overlays the first byte of SCREEN-CONTROL, so setting it in MAIN changes
        // that record.
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 0x1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
        LM_ZOOM_MEM = Factory.getMem(0x4);
        LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 0x4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
        CRT_STATUS_MEM = Factory.getMem(0x5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 0x5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
        HWIN_MEM = Factory.getMem(0x4);
        HWIN = Factory.getVarObject(HWIN_MEM, 0, 0x4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
        CLOSE_WIN_MEM = Factory.getMem(0x1);
        // CLOSE-WIN starts at zero; MAIN's screen loop runs until WIN_EVT sets it to 1.
        CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 0x1, false, ZERO, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
        CONTROL_FONT_MEM = Factory.getMem(0x4);
        CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 0x4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
        HBMPRB_MEM = Factory.getMem(0x4);
        // HBMPRB receives the result of the first W$BITMAP call in MAIN and is the BITMAP-HANDLE
        // shared by RBA and RBB.
        HBMPRB = Factory.getVarBinary(HBMPRB_MEM, 0, 0x4, false, null, null, null, "HBMPRB", false, 9, 0, true, false, false, false);
        VAR_MEM = Factory.getMem(0x1);
        VAR = Factory.getVarDisplayAcu(VAR_MEM, 0, 0x1, false, null, null, null, "VAR", false, 1, 0, false, false, false);
        VAR1_MEM = Factory.getMem(0x1);
        VAR1 = Factory.getVarDisplayAcu(VAR1_MEM, 0, 0x1, false, null, null, null, "VAR1", false, 1, 0, false, false, false);
        VAR2_MEM = Factory.getMem(0x1);
        VAR2 = Factory.getVarDisplayAcu(VAR2_MEM, 0, 0x1, false, null, null, null, "VAR2", false, 1, 0, false, false, false);
        VAR_ALPHA_MEM = Factory.getMem(0xa);
        VAR_ALPHA = Factory.getVarAlphanumPrv(VAR_ALPHA_MEM, 0, 0xa, false, null, null, null, "VAR-ALPHA", false, false);
        WRK_MESSAGE_MEM = Factory.getMem(0x0);
        // Declared with zero bytes and any length, so its size follows whatever CHECK_CHOICE
        // strings into it.
        WRK_MESSAGE = Factory.getVarXAnyLength(WRK_MESSAGE_MEM, 0, 0, false, null, null, null, "WRK-MESSAGE", false, false);
        // The program name is set on the GUI environment before any control below is declared.
        ScrFactory.getGUIEnviroment().setProgName("RADIO_BUTTON");
        MASK_MEM = Factory.getMem(0x0);
        MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        FRAME = ScrFactory.getGUIFrame("FRAME", MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(ELEVEN.theValue.floatValue(), NUM_21.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(OPTIONS_TITLE).setPrompt(true).endDeclaration();
        // RB1 to RB3 share VAR and GROUP 1, with GROUP-VALUEs 1, 2 and 3, so VAR holds the number
        // of the chosen option that CHECK_CHOICE prints.
        RB1 = ScrFactory.getGUIRadioButton("RB1", MASK).setAtColumn(THREE.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(OPTION_1).setPrompt(true).setUsing(VAR, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", ONE).endDeclaration();
        RB2 = ScrFactory.getGUIRadioButton("RB2", MASK).setAtColumn(THREE.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(OPTION_2).setPrompt(true).setUsing(VAR, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", TWO).endDeclaration();
        RB3 = ScrFactory.getGUIRadioButton("RB3", MASK).setAtColumn(THREE.theValue.floatValue()).setAtLine(NINE.theValue.floatValue()).setTitle(OPTION_3).setPrompt(true).setUsing(VAR, "NO_TABLE").setProp("GROUP", ONE).setProp("GROUP-VALUE", THREE).endDeclaration();
        FRAME_1 = ScrFactory.getGUIFrame("FRAME$1", MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(ELEVEN.theValue.floatValue(), NUM_21.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(ALPHA_OPTIONS_TITLE).setPrompt(true).endDeclaration();
        // RBA1 to RBA3 form GROUP 2 over the ten-byte VAR-ALPHA, using the texts Red, Blue and
        // Green as their values, so the choice is held as text rather than a number.
        RBA1 = ScrFactory.getGUIRadioButton("RBA1", MASK).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(RED).setPrompt(true).setUsing(VAR_ALPHA, "NO_TABLE").setProp("GROUP", TWO).setProp("GROUP-VALUE", RED).endDeclaration();
        RBA2 = ScrFactory.getGUIRadioButton("RBA2", MASK).setSizes(NUM_15.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(BLUE).setPrompt(true).setUsing(VAR_ALPHA, "NO_TABLE").setProp("GROUP", TWO).setProp("GROUP-VALUE", BLUE).endDeclaration();
        RBA3 = ScrFactory.getGUIRadioButton("RBA3", MASK).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NINE.theValue.floatValue()).setTitle(GREEN).setPrompt(true).setUsing(VAR_ALPHA, "NO_TABLE").setProp("GROUP", TWO).setProp("GROUP-VALUE", GREEN).endDeclaration();
        FRAME_2 = ScrFactory.getGUIFrame("FRAME$2", MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(ELEVEN.theValue.floatValue(), NUM_21.theValue.floatValue()).setAtColumn(NUM_49.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(OPTIONAL_TITLE).setPrompt(true).endDeclaration();
        // RBL1 to RBL3 form GROUP 3 over VAR1 and also carry EXCEPTION-VALUE 101, so picking one
        // ends the accept with CRT-STATUS 101 and MAIN runs VIEW_OPTIONAL to update LB_OPTIONAL at
        // once.
        RBL1 = ScrFactory.getGUIRadioButton("RBL1", MASK).setStyle("LEFT-TEXT").setAtColumn(NUM_52.theValue.floatValue()).setAtLine(FIVE.theValue.floatValue()).setTitle(OPTIONAL_1).setPrompt(true).setUsing(VAR1, "NO_TABLE").setProp("GROUP", THREE).setProp("GROUP-VALUE", ONE).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
        RBL2 = ScrFactory.getGUIRadioButton("RBL2", MASK).setStyle("LEFT-TEXT").setAtColumn(NUM_52.theValue.floatValue()).setAtLine(SEVEN.theValue.floatValue()).setTitle(OPTIONAL_2).setPrompt(true).setUsing(VAR1, "NO_TABLE").setProp("GROUP", THREE).setProp("GROUP-VALUE", TWO).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
        RBL3 = ScrFactory.getGUIRadioButton("RBL3", MASK).setStyle("LEFT-TEXT").setAtColumn(NUM_52.theValue.floatValue()).setAtLine(NINE.theValue.floatValue()).setTitle(OPTIONAL_3).setPrompt(true).setUsing(VAR1, "NO_TABLE").setProp("GROUP", THREE).setProp("GROUP-VALUE", THREE).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
        LB_OPTIONAL = ScrFactory.getGUILabel("LB_OPTIONAL", MASK).setAtColumn(NUM_52.theValue.floatValue()).setAtLine(ELEVEN.theValue.floatValue()).setPrompt(true).endDeclaration();
        FRAME_3 = ScrFactory.getGUIFrame("FRAME$3", MASK).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(SEVEN.theValue.floatValue(), NUM_21.theValue.floatValue()).setAtColumn(NUM_25.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(GRAPHICAL_OPTIONS_TITLE).setPrompt(true).endDeclaration();
        // RBA and RBB form GROUP 4 over VAR2 with values 1 and 2; both use the HBMPRB handle with
        // BITMAP-WIDTH 19 and image numbers 1 to 5 for the normal, pressed, rollover,
        // rollover-selected and selected properties.
        RBA = ScrFactory.getGUIRadioButton("RBA", MASK).setStyle("BITMAP").setSize(NUM_19.theValue.floatValue(), NUM_19.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(BITMAP_ONLY_TITLE).setPrompt(true).setUsing(VAR2, "NO_TABLE").setProp("BITMAP-WIDTH", NUM_19).setProp("BITMAP-HANDLE", HBMPRB).setProp("BITMAP-NUMBER", ONE).setProp("BITMAP-PRESSED", TWO).setProp("BITMAP-ROLLOVER", THREE).setProp("BITMAP-ROLLOVER-SELECTED", FOUR).setProp("BITMAP-SELECTED", FIVE).setProp("BITMAP-SCALE", TWO).setProp("GROUP", FOUR).setProp("GROUP-VALUE", ONE).endDeclaration();
        RBB = ScrFactory.getGUIRadioButton("RBB", MASK).setStyle("BITMAP").setStyle("FLAT").setStyle("TRANSPARENT").setLinesInCell(true).setSizesInCell(true).setSize(TWO.theValue.floatValue(), NUM_20.theValue.floatValue()).setAtColumn(NUM_26.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(BITMAP_AND_TEXT_TITLE).setPrompt(true).setUsing(VAR2, "NO_TABLE").setProp("BITMAP-WIDTH", NUM_19).setProp("BITMAP-HANDLE", HBMPRB).setProp("BITMAP-NUMBER", ONE).setProp("BITMAP-PRESSED", TWO).setProp("BITMAP-ROLLOVER", THREE).setProp("BITMAP-ROLLOVER-SELECTED", FOUR).setProp("BITMAP-SELECTED", FIVE).setProp("BITMAP-SCALE", TWO).setProp("TITLE-POSITION", TWO).setProp("GROUP", FOUR).setProp("GROUP-VALUE", TWO).endDeclaration();
        // PB1's EXCEPTION-VALUE 100 makes MAIN run CHECK_CHOICE; PB_EXIT's 27 matches the
        // CRT-STATUS value that ends MAIN's accept loop.
        PB1 = ScrFactory.getGUIPushButton("PB1", MASK).setSizesInCell(true).setSizes(NUM_15.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(CONFIRM_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_100).endDeclaration();
        PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(EXIT_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
        RETURN_CODE_MEM = Factory.getMem(0x8);
        // RETURN-CODE starts at zero and is what call returns when the GOBACK carries no value of
        // its own.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 0x8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(0x2);
        TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 0x2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }

    /**
     * Stores the arguments both here and on the shared Factory and returns null, so main passes a
     * null argv to call and call's copy step is skipped on that path.
     */
    public Object[] _setCommandLineArgs(String[] args) {
        Factory factory = Factory.get();
        gArgs = args;
        factory.gArgs = args;
        return null;
    }

    /**
     * Called at the start of every pass through main's loop, including passes for a new run unit.
     */
    public static void _preload() {
        Factory.preload();
    }

    /**
     * Runs the program as a run unit: each pass pushes the current program onto the active-call
     * stack and calls it, until it returns, stops or fails; the resulting exit code then goes to
     * Factory.stopRun and System.exit.
     */
    public static void main(String[] args) {
        Object[] pushArgs = args;
        ScreenUtility.getGuiFactory();
        IscobolCall main = new RADIO_BUTTON();
        Object[] argv = ((RADIO_BUTTON) main)._setCommandLineArgs(args);
        // The logger may be null, so every log call below is guarded.
        Logger logger = LoggerFactory.get(2);
        boolean firstCall = true;
        int exitCode;
        while (true) {
            try {
                if (firstCall) {
                    // The version check runs only on the first pass; passes started by a new run
                    // unit skip it.
                    Version.checkVersion((IscobolClass) main);
                    firstCall = false;
                }
                _preload();
                // The program returned by activeCallsPush replaces main for this pass and is the
                // one called next.
                main = Factory.activeCallsPush(main, pushArgs);
                if (logger != null) {
                    logger.info("ENTER PROGRAM 'RADIO_BUTTON' {");
                }
                // call's result is converted to int for the exit code; for this class that is
                // RETURN-CODE unless GOBACK carried its own value.
                exitCode = ((CobolVar) main.call(argv)).toint();
                break;
            } catch (NewRunUnitException newRunUnit) {
                Factory.activeCallsPop();
                main = newRunUnit.call;
                argv = pushArgs = newRunUnit.argv;
                firstCall = false;
            } catch (StopRunException stopRun) {
                exitCode = stopRun.getExitCode();
                break;
            } catch (Throwable msg) {
                Logger log = LoggerFactory.getCurrLog();
                if (log != null) {
                    StringWriter sw = new StringWriter();
                    msg.printStackTrace(new PrintWriter(sw));
                    log.info(sw.toString());
                }
                ErrorBox.show(msg);
                exitCode = 255;
                break;
            } finally {
                // Logs the exit line on every pass, including passes that loop again for a new run
                // unit, so each ENTER line has a matching EXIT line.
                if (logger != null) {
                    logger.info("EXIT PROGRAM 'RADIO_BUTTON' }");
                }
            }
        }
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }

    public int iscobolVersion() {
        return 1158;
    }

    public int iscobolRequired() {
        return 1154;
    }

    /**
     * Checked against the runtime by Factory.checkCompileFlags when the class loads.
     */
    public static final String[] $comp_flags$ = new String[]{"RADIO_BUTTON", "-oe", "-b", "-sp=/home/builduser/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};

    static {
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (java.lang.NoSuchMethodError ex) {
            // runtime without compile flag checking
        }
    }

    private static byte[] $classUID$ = new byte[] { 0x73, 0x79, 0x73, 0x75, 0x73, 0x76, 0x73, 0x70, 0x73, 0x70,
            0x73, 0x70, 0x73, 0x71, 0x73, 0x76, 0x72, 0x7c, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79,
            0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71, 0x72, 0x7c, 0x73, 0x71,
            0x73, 0x79, 0x73, 0x77, 0x73, 0x70, 0x73, 0x70, 0x73, 0x71, 0x73, 0x70, 0x73, 0x71 };
    /**
     * Starts true so the first myFinalize call runs programFinalize; it is cleared then, so later
     * calls do nothing.
     */
    private boolean atProgramEnd = true;
    // RETURN-CODE
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    // TRANSACTION-STATUS
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    // EXCEPTION-OBJECT
    private Throwable EXCEPTION_OBJECT;
    // DEFAULT-FONT
    private byte[] DEFAULT_FONT_MEM;
    private NumericVar DEFAULT_FONT;
    // EVENT-STATUS
    private byte[] EVENT_STATUS_MEM;
    private PicX EVENT_STATUS;
    // EVENT-TYPE
    private NumericVar EVENT_TYPE;
    // EVENT-ACTION
    private NumericVar EVENT_ACTION;
    // SCREEN-CONTROL
    private byte[] SCREEN_CONTROL_MEM;
    private PicX SCREEN_CONTROL;
    // ACCEPT-CONTROL
    private NumericVar ACCEPT_CONTROL;
    // LM-ZOOM
    private byte[] LM_ZOOM_MEM;
    private NumericVar LM_ZOOM;
    // CRT-STATUS
    private byte[] CRT_STATUS_MEM;
    private NumericVar CRT_STATUS;
    // HWIN
    private byte[] HWIN_MEM;
    private NumericVar HWIN;
    // CLOSE-WIN
    private byte[] CLOSE_WIN_MEM;
    private NumericVar CLOSE_WIN;
    // CONTROL-FONT
    private byte[] CONTROL_FONT_MEM;
    private NumericVar CONTROL_FONT;
    // HBMPRB
    private byte[] HBMPRB_MEM;
    private NumericVar HBMPRB;
    // VAR
    private byte[] VAR_MEM;
    private NumericVar VAR;
    // VAR1
    private byte[] VAR1_MEM;
    private NumericVar VAR1;
    // VAR2
    private byte[] VAR2_MEM;
    private NumericVar VAR2;
    // VAR-ALPHA
    private byte[] VAR_ALPHA_MEM;
    private PicX VAR_ALPHA;
    // WRK-MESSAGE
    private byte[] WRK_MESSAGE_MEM;
    private PicX WRK_MESSAGE;
    // MASK
    private byte[] MASK_MEM;
    private BaseGUIControl MASK;
    // FRAME
    private BaseGUIControl FRAME;
    // RB1
    private BaseGUIControl RB1;
    // RB2
    private BaseGUIControl RB2;
    // RB3
    private BaseGUIControl RB3;
    // FRAME$1
    private BaseGUIControl FRAME_1;
    // RBA1
    private BaseGUIControl RBA1;
    // RBA2
    private BaseGUIControl RBA2;
    // RBA3
    private BaseGUIControl RBA3;
    // FRAME$2
    private BaseGUIControl FRAME_2;
    // RBL1
    private BaseGUIControl RBL1;
    // RBL2
    private BaseGUIControl RBL2;
    // RBL3
    private BaseGUIControl RBL3;
    // LB_OPTIONAL
    private BaseGUIControl LB_OPTIONAL;
    // FRAME$3
    private BaseGUIControl FRAME_3;
    // RBA
    private BaseGUIControl RBA;
    // RBB
    private BaseGUIControl RBB;
    // PB1
    private BaseGUIControl PB1;
    // PB_EXIT
    private BaseGUIControl PB_EXIT;
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    static final PicX OPTION_1 = Factory.getStrLiteral("option 1"); // `option 1'
    static final NumericVar NUM_49 = Factory.getNumLiteral(49L, 2, 0, false); // 49
    static final PicX OPTIONS_TITLE = Factory.getStrLiteral("options"); // `options'
    static final PicX MSG_GRAPHICAL_WITH_TEXT = Factory.getStrLiteral("You've checked the graphical button with text"); // `You've checked the graphical button with text'
    static final PicX WINDOW_TITLE = Factory.getStrLiteral("RADIO-BUTTON Control"); // `RADIO-BUTTON Control'
    static final PicX GRAPHICAL_OPTIONS_TITLE = Factory.getStrLiteral("graphical options"); // `graphical options'
    static final PicX ALPHA_OPTIONS_TITLE = Factory.getStrLiteral("Alphanumeric options"); // `Alphanumeric options'
    static final PicX MSG_CHOSEN = Factory.getStrLiteral("You've chosen "); // `You've chosen '
    static final NumericVar NUM_52 = Factory.getNumLiteral(52L, 2, 0, false); // 52
    static final NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false); // 11
    static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false); // 14
    static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false); // 15
    static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false); // 16
    static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false); // 18
    static final NumericVar NUM_19 = Factory.getNumLiteral(19L, 2, 0, false); // 19
    static final PicX BITMAP_FILE = Factory.getStrLiteral("files/roll.gif"); // `files/roll.gif'
    static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false); // 0
    static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false); // 1
    static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false); // 2
    static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false); // 3
    static final PicX MSG_GRAPHICAL = Factory.getStrLiteral("You've checked the graphical button"); // `You've checked the graphical button'
    static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false); // 4
    static final NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0, false); // 5
    static final PicX OPTIONAL_3 = Factory.getStrLiteral("Optional 3"); // `Optional 3'
    static final NumericVar SEVEN = Factory.getNumLiteral(7L, 1, 0, false); // 7
    static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false); // 8
    static final NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false); // 9
    static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false); // 62
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false); // 20
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false); // 21
    static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false); // 65
    static final NumericVar NUM_25 = Factory.getNumLiteral(25L, 2, 0, false); // 25
    static final NumericVar NUM_26 = Factory.getNumLiteral(26L, 2, 0, false); // 26
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false); // 27
    static final PicX OPTION_3 = Factory.getStrLiteral("option 3"); // `option 3'
    static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit"); // `Exit'
    /**
     * Placed between the lines of CHECK_CHOICE's message.
     */
    static final PicX NEW_LINE = Factory.getStrLiteral(new byte[]{0x0d, 0x0a}); // x"0d0a"
    static final PicX OPTIONAL_2 = Factory.getStrLiteral("Optional 2"); // `Optional 2'
    /**
     * Compared with EVENT-TYPE in WIN_EVT.
     */
    static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false); // 16415
    static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false); // 70
    static final PicX MSG_CHOSEN_OPTION = Factory.getStrLiteral("You've chosen option "); // `You've chosen option '
    static final PicX BLUE = Factory.getStrLiteral("Blue"); // `Blue'
    static final PicX MSG_CHOSEN_OPTIONAL = Factory.getStrLiteral("You've chosen optional "); // `You've chosen optional '
    static final PicX OPTION_2 = Factory.getStrLiteral("option 2"); // `option 2'
    static final PicX CONFIRM_TITLE = Factory.getStrLiteral("&Confirm"); // `&Confirm'
    static final PicX GREEN = Factory.getStrLiteral("Green"); // `Green'
    static final PicX BITMAP_ONLY_TITLE = Factory.getStrLiteral("bitmap only"); // `bitmap only'
    static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false); // 100
    static final PicX OPTIONAL_TITLE = Factory.getStrLiteral("Optional"); // `Optional'
    static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false); // 101
    static final PicX OPTIONAL_1 = Factory.getStrLiteral("Optional 1"); // `Optional 1'
    static final PicX RED = Factory.getStrLiteral("Red"); // `Red'
    static final PicX BITMAP_AND_TEXT_TITLE = Factory.getStrLiteral("bitmap and text"); // `bitmap and text'

    private void programFinalize() {
    }

    public void finalize() {
    }

    public void myFinalize() {
        if (atProgramEnd) {
            atProgramEnd = false;
            programFinalize();
        }
    }

    /**
     * Fills gArgs from argv when needed, then runs the paragraphs MAIN through WIN_EVT. MAIN ends
     * by throwing GobackException, which is caught here; its value is returned when present, and
     * RETURN-CODE otherwise.
     */
    public Object call(Object argv[]) {
        Version.checkVersion(this);
        if ((gArgs == null) && (argv != null)) {
            gArgs = new String[argv.length];
            for (int i = 0; i < argv.length; i++) {
                // Null entries are skipped and stay null, so argv {"a", null} gives gArgs {"a",
                // null}.
                if (argv[i] != null)
                    gArgs[i] = argv[i].toString();
            }
            Factory.get().gArgs = gArgs;
        }
        try {
            try {
                perform(1, 4);
            } catch (GobackException gb) {
                if (gb.getReturnValue() != null)
                    return gb.getReturnValue();
            }
        } catch (Throwable t) {
            throw t;
        }
        return RETURN_CODE;
    }

    // runs the paragraphs from startPar through endPar in order
    public void perform(int startPar, int endPar) {
        // The while loop repeats only when a GO TO sets a new paragraph; any normal pass ends with
        // sectionExit set, either at endPar or at default. GobackException is not caught here, so
        // MAIN's GOBACK leaves perform(1, 4) before CHECK_CHOICE would be reached.
        int paragraph = startPar;
        boolean sectionExit = false;
        while (!sectionExit) {
            try {
                // The cases fall through on purpose: from the start paragraph, each paragraph runs
                // and then the next, until the one numbered endPar has run. Paragraph numbers are
                // 1 MAIN, 2 CHECK_CHOICE, 3 VIEW_OPTIONAL and 4 WIN_EVT, so perform(4, 4) runs
                // WIN_EVT alone.
                switch (paragraph) {
                    case 1: {
                        paragraph = MAIN();
                        if (endPar == 1) {
                            sectionExit = true;
                            break;
                        }
                    }
                    case 2: {
                        paragraph = CHECK_CHOICE();
                        if (endPar == 2) {
                            sectionExit = true;
                            break;
                        }
                    }
                    case 3: {
                        paragraph = VIEW_OPTIONAL();
                        if (endPar == 3) {
                            sectionExit = true;
                            break;
                        }
                    }
                    case 4: {
                        paragraph = WIN_EVT();
                        if (endPar == 4) {
                            sectionExit = true;
                            break;
                        }
                    }
                    // A startPar outside 1 to 4 lands here and leaves without running any
                    // paragraph.
                    default: {
                        sectionExit = true;
                    }
                    break;
                }
            } catch(GotoException gotoex) {
                // A GO TO restarts the switch at the target paragraph, still bounded by the same
                // endPar.
                paragraph = gotoex.parNum;
            } catch(ExitSectionException exitex) {
                // An EXIT SECTION ends the whole range, even if paragraphs before endPar remain.
                sectionExit = true;
            }
        }
    }

    /**
     * Sets up resources, runs the screen until it is closed, then tears everything down and leaves
     * by throwing GobackException, so it never returns normally.
     */
    private final int MAIN() throws GotoException {
        // W$BITMAP is called with 3 and the image file name, and its result goes into HBMPRB for
        // RBA and RBB; a call overflow here is rethrown wrapped and ends the program.
        try {
            ((CobolVar) Factory.call("W$BITMAP", null, new Object[] { THREE.byVal(), BITMAP_FILE.byVal() })).moveTo(HBMPRB);
        } catch (com.iscobol.rts.CallOverflowException onoverex) {
            throw new WrapperException(onoverex);
        }
        // CUST_FONT fills CONTROL-FONT by reference; if that call overflows, DEFAULT-FONT is
        // copied into CONTROL-FONT instead, so the window is still given a font.
        try {
            RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[] { CONTROL_FONT.byRef() }));
        } catch (com.iscobol.rts.CallOverflowException onoverex) {
            EXCEPTION_OBJECT = onoverex;
            DEFAULT_FONT.moveTo(CONTROL_FONT);
        }
        // The window is built while holding the GUI environment's lock. setEventProc(this, 4, 4,
        // EVENT_STATUS) names the paragraph range 4 to 4, which perform maps to WIN_EVT alone, and
        // setHandle stores the window in HWIN for the destroy at the end.
        synchronized (ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this, 4, 4, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
        }
        ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
        // The loop continues while CRT-STATUS is not 27 and CLOSE-WIN is not 1; PB_EXIT produces
        // 27 and WIN_EVT sets CLOSE-WIN, so either ends the screen.
        while ((CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue) && (CLOSE_WIN.theValue.lnUnscValue != ONE.theValue.lnUnscValue)) {
            try {
                CobolRecordAccept accInst = null;
                // A null timeout is set before each accept.
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                // One accept can cycle several times: each cycle hands the result to manageAccept,
                // answers it through responseAccept and manageAcceptException unless its event
                // action is 2, and repeats until isAcceptTerminated reports that the accept is
                // finished.
                while (true) {
                    accInst = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, accInst, false), true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accInst) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accInst);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accInst, true);
                    }
                    if (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accInst, true))
                        break;
                }
            } catch (com.iscobol.rts.AcceptException accex) {
                // When a button ends the accept by exception, CRT-STATUS holds its
                // EXCEPTION-VALUE: 100 from PB1 runs CHECK_CHOICE, 101 from an RBL button runs
                // VIEW_OPTIONAL, and 27 from PB_EXIT falls to default, after which the loop test
                // exits.
                EXCEPTION_OBJECT = accex;
                switch (CRT_STATUS.toint()) {
                    case 100: {
                        CHECK_CHOICE();
                        break;
                    }
                    case 101: {
                        VIEW_OPTIONAL();
                        break;
                    }
                    default:
                        break;
                }
            }
            // Set to 4 after each pass, writing the first byte of SCREEN-CONTROL before the next
            // accept.
            ACCEPT_CONTROL.set(4L);
        }
        // Controls, window and font are destroyed first; the W$BITMAP call with 2 and HBMPRB comes
        // only after MASK, whose RBA and RBB use that handle, is gone.
        ScrFactory.getGUIEnviroment().destroy(MASK);
        ScrFactory.getGUIEnviroment().destroy(HWIN);
        ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
        try {
            RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] { TWO.byVal(), HBMPRB.byRef() }));
        } catch (com.iscobol.rts.CallOverflowException onoverex) {
            throw new WrapperException(onoverex);
        }
        // Leaves through call's GobackException handler, which then returns RETURN-CODE, last set
        // by the W$BITMAP call above.
        throw GobackException.go;
    }

    /**
     * Builds a summary of all four radio groups in WRK-MESSAGE and shows it in a message box.
     */
    private final int CHECK_CHOICE() throws GotoException {
        // The field is reset before each build so that no text from an earlier Confirm is kept.
        WRK_MESSAGE.defaultInitialize();
        WRK_MESSAGE.stringByte(new CobolVar[] { MSG_CHOSEN_OPTION, VAR, NEW_LINE, MSG_CHOSEN, VAR_ALPHA, NEW_LINE, MSG_CHOSEN_OPTIONAL, VAR1 }, new CobolVar[] { null, null, null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false, false, false }, null, false);
        // For example, with VAR 2, VAR-ALPHA Blue and VAR1 3, the first STRING gives three lines
        // for option 2, Blue and optional 3; VAR2 then adds a fourth line, 1 for the bitmap-only
        // button and 2 for the one with text, and any other value leaves three lines.
        switch (VAR2.toint()) {
            case 1: {
                WRK_MESSAGE.stringByte(new CobolVar[] { WRK_MESSAGE, NEW_LINE, MSG_GRAPHICAL }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null, false);
                break;
            }
            case 2: {
                WRK_MESSAGE.stringByte(new CobolVar[] { WRK_MESSAGE, NEW_LINE, MSG_GRAPHICAL_WITH_TEXT }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null, false);
                break;
            }
            default:
                break;
        }
        // WRK-MESSAGE is turned into a Java string by concatenation before being set as the
        // message box text.
        ScrFactory.getGUIMessageBox().setText("" + WRK_MESSAGE).setAcceptTimeout(null).isCp(false).show(null);
        return 0;
    }

    /**
     * Copies the text of the chosen RBL button into LB_OPTIONAL; a VAR1 outside 1 to 3 leaves the
     * label as it was.
     */
    private final int VIEW_OPTIONAL() throws GotoException {
        switch (VAR1.toint()) {
            case 1: {
                ScrFactory.getGUIEnviroment().modifyControl(LB_OPTIONAL).modifyTitle(OPTIONAL_1).endModify();
                break;
            }
            case 2: {
                ScrFactory.getGUIEnviroment().modifyControl(LB_OPTIONAL).modifyTitle(OPTIONAL_2).endModify();
                break;
            }
            case 3: {
                ScrFactory.getGUIEnviroment().modifyControl(LB_OPTIONAL).modifyTitle(OPTIONAL_3).endModify();
                break;
            }
            default:
                break;
        }
        return 0;
    }

    /**
     * Runs as the window's event procedure: EVENT-TYPE 1 sets CLOSE-WIN so that MAIN's loop ends
     * after the current accept; EVENT-TYPE 16415 does the same and also sets EVENT-ACTION to 7 in
     * the EVENT-STATUS record. Other event types change nothing.
     */
    private final int WIN_EVT() throws GotoException {
        if (EVENT_TYPE.num().compareTo(ONE.theValue) == 0) {
            CLOSE_WIN.set(1L);
        } else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
            EVENT_ACTION.set(7L);
            CLOSE_WIN.set(1L);
        }
        return 0;
    }
}
