/*
 * Runs a GUI window that hosts an embedded web-browser control, with a URL combo box, navigation
 * buttons, three radio buttons for choosing the browser implementation and a license entry field.
 * main pushes the program as a run unit and invokes call, which performs the sections starting at
 * MAIN. MAIN asks C$FORNAME about several browser classes and sets the flags that enable the radio
 * buttons, then displays the window and controls and accepts input until CRT_STATUS is 27 or
 * CLOSE_WIN is 1. The exception values given to the buttons and radio buttons match the cases
 * EXCEPTION_HANDLING selects from CRT_STATUS after an AcceptException. Window and license-field
 * events run WIN_EVT and EVT_LICENSE as event procedures. The sections share instance fields: WB1
 * holds the current browser handle, URL the address to load, and WRK_SET_ENV_BROWSER the class
 * name that CHANGE_BROWSER stores in gui.webbrowser.class before rebuilding the browser.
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
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Each instance owns its data items and screen controls, all built in the constructor; call is the
 * entry point used by main, and myFinalize runs programFinalize at most once per instance.
 */
public class WBROWSER implements IscobolClass, IscobolCall, Finalizable {
	/**
	 * Filled either by _setCommandLineArgs or, when still null, by call from its own arguments; in
	 * both cases the same array is also stored in Factory.get().gArgs.
	 */
	String[] gArgs;

	/**
	 * Returns null, and main passes that null as the argument array of the first call, so the
	 * command line reaches the program only through gArgs.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory fct = Factory.get();
		this.gArgs = gArgs;
		fct.gArgs = gArgs;
		return null;
	}

	public static void _preload() {
		Factory.preload();
	}

	/**
	 * The GUI factory is obtained before the constructor runs, because the constructor already
	 * declares screen controls through ScrFactory.
	 */
	public static void main(String[] args) {
		String[] argv = args;
		IscobolCall program = null;
		ScreenUtility.getGuiFactory();

		// Holds the int form of the value call returns; only a nonzero result is copied into
		// exitStatus.
		int runReturnValue = 0;

		// Stays 0 unless call returns nonzero, a StopRunException supplies an exit code, or any
		// other Throwable forces 255; this value goes to both Factory.stopRun and System.exit.
		int exitStatus = 0;

		program = new WBROWSER();
		// Cleared after the first NewRunUnitException, so Version.checkVersion runs only for the
		// program constructed here and not for programs that replace it.
		boolean firstRun = true;
		Object[] callArgs = ((WBROWSER) program)._setCommandLineArgs(args);
		// Starts as the raw command line; after a NewRunUnitException it and callArgs both point
		// at the argv array carried by the exception.
		Object[] pushArgs = argv;
		// May be null, in which case neither the ENTER nor the EXIT line is written.
		Logger logger
			= LoggerFactory.get(2);
		// Loops again only through the continue in the NewRunUnitException handler; every other
		// path reaches a break.
		while (true) {
			try {
				if (firstRun) {
					Version.checkVersion((IscobolClass) program);
				}
				_preload();
				// The value returned by activeCallsPush replaces program, so the later call and
				// any NewRunUnitException handling work on that returned object.
				program = Factory.activeCallsPush(program, pushArgs);
				if (logger != null)
					logger.info("ENTER PROGRAM 'WBROWSER' {");
				// For example, a returned value of 3 becomes exit status 3, while 0 leaves
				// exitStatus at its earlier value.
				runReturnValue = ((CobolVar) program.call(callArgs)).toint();
				if (runReturnValue != 0) {
					exitStatus = runReturnValue;
				}
				break;
			} catch (NewRunUnitException nrue) {
				// Pops the entry pushed at the top of this pass before switching to the
				// exception's program; the finally block still logs EXIT before the next pass logs
				// ENTER.
				Factory.activeCallsPop();
				program = nrue.call;
				pushArgs = nrue.argv;
				callArgs = pushArgs;
				firstRun = false;
				continue;
			} catch (StopRunException stop) {
				exitStatus = stop.getExitCode();
			} catch (Throwable e) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter wr = new StringWriter();
					e.printStackTrace(new PrintWriter(wr));
					currLog.info(wr.toString());
				}
				exitStatus = 255;
				ErrorBox.show(e);
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'WBROWSER' }");
			}
			// Reached after a StopRunException or another Throwable was handled; the success path
			// already left through the break inside the try.
			break;
		}
		// Factory.stopRun receives the same status before the JVM exits with it.
		Factory.stopRun(exitStatus);
		System.exit(exitStatus);
	}

	public int iscobolVersion() {
		return 1158;
	}

	public int iscobolRequired() {
		return 1154;
	}

	/**
	 * Passed to Factory.checkCompileFlags once, by the static initializer, when the class is
	 * loaded.
	 */
	public static final String[] $comp_flags$ = { "WBROWSER", "-oe", "-b",
			"-sp=/home/builduser/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/vendor-samples/../vendor-samples/src/cobol/copy:/home/builduser/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/vendor-samples/../vendor-samples/src/cobol/issamples", "-jc",
			"-cghv", "-g", "-jj" };

	static {
		// Only NoSuchMethodError is absorbed; any other error raised by the check escapes class
		// initialization.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// runtime without the compile flags check
		}
	}

	private final static byte[] $classUID$ = new byte[] {
			0x73, 0x78, 0x73, 0x71, 0x73, 0x75, 0x73, 0x70, 0x76, 0x76, 0x73,
			0x76, 0x76, 0x74, 0x73, 0x71, 0x72, 0x7C, 0x73, 0x79, 0x73, 0x79,
			0x73, 0x79, 0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 0x73, 0x73, 0x73,
			0x71, 0x72, 0x7C, 0x73, 0x71, 0x73, 0x79, 0x73, 0x77, 0x73, 0x70,
			0x73, 0x70, 0x73, 0x71, 0x73, 0x70, 0x73, 0x71 };
	/**
	 * Starts true; myFinalize sets it to false before calling programFinalize, so a repeated
	 * myFinalize call returns at once.
	 */
	private boolean atProgramEnd = true;

	private byte[] RETURN_CODE_BYTES;
	/**
	 * An 8-byte binary item of 18 digits that starts at 0; MAIN stores each C$FORNAME result and
	 * the CUST_FONT result here, and call returns it when GOBACK supplies no value.
	 */
	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_BYTES;
	private PicX TRANSACTION_STATUS;

	/**
	 * Records the CallOverflowException from CUST_FONT or the AcceptException from the accept
	 * loop; nothing in these sections reads it back.
	 */
	private java.lang.Throwable EXCEPTION_OBJECT;

	private byte[] DEFAULT_FONT_BYTES;
	/**
	 * Object item tied to the font id for DEFAULT-FONT; MAIN moves it into CONTROL_FONT when the
	 * CUST_FONT call raises CallOverflowException.
	 */
	private NumericVar DEFAULT_FONT;

	private byte[] EVENT_STATUS_BYTES;
	/**
	 * A 25-byte area that the constructor splits: EVENT_TYPE reads its first 4 bytes and
	 * EVENT_ACTION its byte at offset 24, so writing either one changes EVENT_STATUS.
	 */
	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE;

	private NumericVar EVENT_ACTION;

	private byte[] SCREEN_CONTROL_BYTES;
	/**
	 * ACCEPT_CONTROL is a 1-digit view of the first byte of this 10-byte area.
	 */
	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

	private byte[] LM_ZOOM_BYTES;
	/**
	 * Object item bound to the LM-ZOOM layout id and handed to the window as its layout manager.
	 */
	private NumericVar LM_ZOOM;

	private byte[] CRT_STATUS_BYTES;
	/**
	 * Five-digit status that EXCEPTION_HANDLING switches on; a value of 27 also ends MAIN's accept
	 * loop.
	 */
	private NumericVar CRT_STATUS;

	private byte[] HWIN_BYTES;
	/**
	 * Receives the window handle through setHandle, and MAIN destroys the window through it after
	 * the loop.
	 */
	private NumericVar HWIN;

	private byte[] CONTROL_FONT_BYTES;
	private NumericVar CONTROL_FONT;

	private byte[] CLOSE_WIN_BYTES;
	/**
	 * Starts at 0; WIN_EVT sets it to 1, and the outer loop checks it only before starting the
	 * next accept.
	 */
	private NumericVar CLOSE_WIN;

	private byte[] URL_BYTES;
	/**
	 * A 256-byte field initialised to GOOGLE_URL, bound to the combo box and pushed into the
	 * browser by NAVIGATE.
	 */
	private PicX URL;

	private byte[] WB1_BYTES;
	/**
	 * Handle of the browser control currently on screen; DISPLAY_BROWSER overwrites it each time
	 * it creates a control.
	 */
	private NumericVar WB1;

	private byte[] DJWEBBROWSER_BYTES;
	/**
	 * Flag with no initial value; MAIN sets it to 0 or 1 before the screen is shown, and it
	 * enables the first radio button.
	 */
	private NumericVar DJWEBBROWSER;

	private byte[] JFXWEBBROWSER_BYTES;
	/**
	 * Set by MAIN to 1 only when both the JFXPanel check and the JFXWebBrowser check return 0; it
	 * enables the second radio button and gates case 102.
	 */
	private NumericVar JFXWEBBROWSER;

	private byte[] JXWEBBROWSER_BYTES;
	/**
	 * Starts at 0 and is set by MAIN from the JX class check; it enables the license entry field
	 * and gates case 103, while the third radio button uses E_JXWEBBROWSER instead.
	 */
	private NumericVar JXWEBBROWSER;

	private byte[] BROWSER_TYPE_BYTES;
	/**
	 * Starts at 1 and is shared by all three radio buttons, whose group values 1, 2 and 3 pick
	 * which one is set; MAIN stores 2 when ENV_CODE is 5.
	 */
	private NumericVar BROWSER_TYPE;

	private byte[] JX_LICENSE_BYTES;
	/**
	 * Variable-length item created with zero bytes; it receives the license text from EF_LICENSE,
	 * which is limited to 100 characters.
	 */
	private PicX JX_LICENSE;

	private byte[] WRK_SET_ENV_BROWSER_BYTES;
	/**
	 * Holds the class string that CHANGE_BROWSER writes to gui.webbrowser.class; each of cases
	 * 101, 102 and 103 in EXCEPTION_HANDLING fills it before that call.
	 */
	private PicX WRK_SET_ENV_BROWSER;

	private byte[] E_JXWEBBROWSER_BYTES;
	/**
	 * Starts at 0, which leaves the third radio button disabled until EVT_LICENSE sees a non-blank
	 * license.
	 */
	private NumericVar E_JXWEBBROWSER;

	private byte[] ENV_CODE_BYTES;
	/**
	 * One digit from C$GETRUNENV; MAIN treats 5 differently from every other value.
	 */
	private NumericVar ENV_CODE;

	private byte[] MASK_BYTES;
	/**
	 * Temporary screen that is the parent of every control declared below; DISPLAY_BROWSER later
	 * replaces it with the screen returned by addToScreen.
	 */
	private BaseGUIControl MASK;

	private BaseGUIControl BROWSE_LABEL;
	private BaseGUIControl CB_URL;
	private BaseGUIControl NAVIGATE_BUTTON;
	private BaseGUIControl BACK_BUTTON;
	private BaseGUIControl FORWARD_BUTTON;
	private BaseGUIControl REFRESH_BUTTON;
	private BaseGUIControl HOME_BUTTON;
	private BaseGUIControl PRINT_BUTTON;
	private BaseGUIControl DJ_RADIO_BUTTON;
	private BaseGUIControl JFX_RADIO_BUTTON;
	private BaseGUIControl RB_JX;
	private BaseGUIControl LICENSE_LABEL;
	private BaseGUIControl EF_LICENSE;
	private BaseGUIControl PB_EXIT;
	final NumericLiteralAll ZERO_LITERAL = Factory.getFigurativeZero(false);

	static final PicX DJ_WEB_BROWSER_CLASS = Factory
			.getStrLiteral("com.iscobol.browser.dj.DJWebBrowser");

	static final PicX GOOGLE_URL = Factory
			.getStrLiteral("www.google.com");

	/**
	 * Numeric literals are built as value, digit count and scale 0; they supply the line and
	 * column positions, sizes, group values and exception values used by the controls.
	 */
	static final NumericVar NUM_45 = Factory.getNumLiteral(45L, 2,
			0, false);

	static final NumericVar NUM_46 = Factory.getNumLiteral(46L, 2,
			0, false);

	static final PicX BROWSER_CLASS_ENV_NAME = Factory
			.getStrLiteral("gui.webbrowser.class");

	static final PicX BACK_TITLE = Factory.getStrLiteral("&Back");

	static final PicX JX_BROWSER_CLASS = Factory
			.getStrLiteral("com.teamdev.jxbrowser.browser.Browser");

	static final PicX JX_LICENSE_TITLE = Factory
			.getStrLiteral("JX license");

	static final NumericVar NUM_50 = Factory.getNumLiteral(50L, 2,
			0, false);

	static final PicX JFX_RADIO_TITLE = Factory
			.getStrLiteral("JFXWebBrowser");

	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2,
			0, false);

	static final NumericVar NUM_54 = Factory.getNumLiteral(54L, 2,
			0, false);

	static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2,
			0, false);

	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2,
			0, false);

	static final NumericVar NUM_13 = Factory.getNumLiteral(13L, 2,
			0, false);

	static final PicX JFX_PANEL_CLASS = Factory
			.getStrLiteral("javafx.embed.swing.JFXPanel");

	static final PicX VENDOR_URL = Factory
			.getStrLiteral("www.vendor.example");

	static final NumericVar NUM_4100 = Factory.getNumLiteral(
			4100L, 4, 0, false);

	static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2,
			0, false);

	static final PicX HOME_TITLE = Factory.getStrLiteral("&Home");

	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1,
			0, false);

	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0,
			false);

	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0,
			false);

	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0,
			false);

	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0,
			false);

	static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0,
			false);

	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0,
			false);

	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0,
			false);

	static final NumericVar NUM_60 = Factory.getNumLiteral(60L, 2,
			0, false);

	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2,
			0, false);

	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2,
			0, false);

	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2,
			0, false);

	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2,
			0, false);

	static final NumericVar NUM_23 = Factory.getNumLiteral(23L, 2,
			0, false);

	static final NumericVar NUM_68 = Factory.getNumLiteral(68L, 2,
			0, false);

	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2,
			0, false);

	static final NumericVar NUM_29 = Factory.getNumLiteral(29L, 2,
			0, false);

	static final PicX WINDOW_TITLE = Factory
			.getStrLiteral("WEB-BROWSER Control");

	static final PicX EXIT_TITLE = Factory.getStrLiteral("Exit");

	static final PicX JX_WEB_BROWSER_CLASS = Factory
			.getStrLiteral("com.iscobol.browser.jx.JXWebBrowser?");

	static final PicX JX_RADIO_TITLE = Factory
			.getStrLiteral("JXWebBrowser");

	static final NumericVar NUM_16415 = Factory.getNumLiteral(
			16415L, 5, 0, false);

	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2,
			0, false);

	static final PicX JFX_WEB_BROWSER_CLASS = Factory
			.getStrLiteral("com.iscobol.browser.fx.JFXWebBrowser");

	static final NumericVar NUM_34 = Factory.getNumLiteral(34L, 2,
			0, false);

	/**
	 * Placed between JX_WEB_BROWSER_CLASS and the license text when case 103 builds
	 * WRK_SET_ENV_BROWSER.
	 */
	static final PicX LICENSE_KEY_PREFIX = Factory
			.getStrLiteral("licenseKey=");

	static final PicX DJ_RADIO_TITLE = Factory
			.getStrLiteral("DJWebBrowser");

	static final PicX REFRESH_TITLE = Factory.getStrLiteral("&Refresh");

	static final PicX PRINT_TITLE = Factory.getStrLiteral("&Print");

	static final PicX BROWSE_TO_TITLE = Factory
			.getStrLiteral("Browse to:");

	/**
	 * Figurative space; EVT_LICENSE compares the license against it to decide whether the field is
	 * blank.
	 */
	static final PicX SPACE = Factory.getFigurativeSpace();

	static final NumericVar NUM_100 = Factory.getNumLiteral(100L,
			3, 0, false);

	static final NumericVar NUM_101 = Factory.getNumLiteral(101L,
			3, 0, false);

	static final PicX FORWARD_TITLE = Factory
			.getStrLiteral("&Forward");

	static final NumericVar NUM_102 = Factory.getNumLiteral(102L,
			3, 0, false);

	static final NumericVar NUM_103 = Factory.getNumLiteral(103L,
			3, 0, false);

	static final PicX NAVIGATE_TITLE = Factory
			.getStrLiteral("&Navigate");

	/**
	 * Creates every data item first and then the controls, because the controls bind to URL,
	 * BROWSER_TYPE, JX_LICENSE and the enable flags through setUsing and setEnabled, and those
	 * items must already exist.
	 */
	public WBROWSER() {
		DEFAULT_FONT_BYTES = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_BYTES, 0, 4, false,
				null, null, null, "DEFAULT-FONT", false,
				10, 0, false, false, false)
				.setId(FontCmp.getFont("DEFAULT-FONT"));

		EVENT_STATUS_BYTES = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_BYTES, 0, 25, false,
				null, null, null, "EVENT-STATUS", false, false);
		// COMP-X view of EVENT_STATUS, not separate storage.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null,
				null, "EVENT-TYPE", false, 9,
				0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null,
				null, null, "EVENT-ACTION", false, 2,
				0, false, false, false);

		SCREEN_CONTROL_BYTES = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_BYTES, 0, 10,
				false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false,
				null, null, null, "ACCEPT-CONTROL", false,
				1, 0, false, false, false);

		LM_ZOOM_BYTES = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_BYTES, 0, 4, false, null, null,
				null, "LM-ZOOM", false, 10, 0, false, false,
				false).setId(LayoutCmp.getLayout("LM-ZOOM"));

		CRT_STATUS_BYTES = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_BYTES, 0, 5, false,
				null, null, null, "CRT-STATUS", false,
				5, 0, false, false, false);

		HWIN_BYTES = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_BYTES, 0, 4, false, null, null, null,
				"HWIN", false, 10, 0, false, false, false);

		CONTROL_FONT_BYTES = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_BYTES, 0, 4, false,
				null, null, null, "CONTROL-FONT", false,
				10, 0, false, false, false);

		CLOSE_WIN_BYTES = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_BYTES, 0, 1, false,
				NUM_0, null, null, "CLOSE-WIN", false,
				1, 0, false, false, false);

		URL_BYTES = Factory.getMem(256);
		URL = Factory.getVarAlphanumPrv(URL_BYTES, 0, 256, false, GOOGLE_URL,
				null, null, "URL", false, false);

		WB1_BYTES = Factory.getMem(4);
		WB1 = Factory.getVarObject(WB1_BYTES, 0, 4, false, null, null, null,
				"WB1", false, 10, 0, false, false, false);

		DJWEBBROWSER_BYTES = Factory.getMem(1);
		DJWEBBROWSER = Factory.getVarDisplayAcu(DJWEBBROWSER_BYTES, 0, 1,
				false, null, null, null, "DJWEBBROWSER", false,
				1, 0, false, false, false);

		JFXWEBBROWSER_BYTES = Factory.getMem(1);
		JFXWEBBROWSER = Factory.getVarDisplayAcu(JFXWEBBROWSER_BYTES, 0, 1,
				false, null, null, null, "JFXWEBBROWSER", false,
				1, 0, false, false, false);

		JXWEBBROWSER_BYTES = Factory.getMem(1);
		JXWEBBROWSER = Factory.getVarDisplayAcu(JXWEBBROWSER_BYTES, 0, 1,
				false, NUM_0, null, null, "JXWEBBROWSER", false,
				1, 0, false, false, false);

		BROWSER_TYPE_BYTES = Factory.getMem(1);
		BROWSER_TYPE = Factory.getVarDisplayAcu(BROWSER_TYPE_BYTES, 0, 1,
				false, NUM_1, null, null, "BROWSER-TYPE", false,
				1, 0, false, false, false);

		JX_LICENSE_BYTES = Factory.getMem(0);
		JX_LICENSE = Factory.getVarXAnyLength(JX_LICENSE_BYTES, 0, 0, false,
				null, null, null, "JX-LICENSE", false, false);

		WRK_SET_ENV_BROWSER_BYTES = Factory.getMem(0);
		WRK_SET_ENV_BROWSER = Factory.getVarXAnyLength(
				WRK_SET_ENV_BROWSER_BYTES, 0, 0, false, null, null, null,
				"WRK-SET-ENV-BROWSER", false, false);

		E_JXWEBBROWSER_BYTES = Factory.getMem(1);
		E_JXWEBBROWSER = Factory.getVarDisplayAcu(E_JXWEBBROWSER_BYTES, 0, 1,
				false, NUM_0, null, null, "E-JXWEBBROWSER", false,
				1, 0, false, false, false);

		ENV_CODE_BYTES = Factory.getMem(1);
		ENV_CODE = Factory.getVarDisplayAcu(ENV_CODE_BYTES, 0, 1, false, null,
				null, null, "ENV-CODE", false, 1,
				0, false, false, false);

		// The program name is set on the GUI environment before any control of this program is
		// declared.
		ScrFactory.getGUIEnviroment().setProgName("WBROWSER");

		MASK_BYTES = Factory.getMem(0);
		MASK = ScrFactory.getControl("MASK", null, null).setStyle(
				"TEMPORARY").setPrompt(true).endDeclaration();
		BROWSE_LABEL = ScrFactory.getGUILabel("LABEL",
				(BaseGUIControl) MASK).setSizesInCell(true).setSizes(
				(float) NUM_10.theValue.doubleValue()).setAtColumn(
				(float) NUM_2.theValue.doubleValue()).setAtLine(
				(float) NUM_2.theValue.doubleValue()).setTitle(
				BROWSE_TO_TITLE).setPrompt(true).endDeclaration();
		CB_URL = ScrFactory.getGUIComboBox("CB_URL",
				(BaseGUIControl) MASK).setStyle("DROP-LIST").setSizesInCell(
				true).setSizes((float) NUM_46.theValue.doubleValue())
				.setAtColumn((float) NUM_12.theValue.doubleValue()).setAtLine(
						(float) NUM_2.theValue.doubleValue()).setPrompt(true)
				.setUsing(URL, "NO_TABLE").endDeclaration();
		// Each button's EXCEPTION-VALUE matches a case in EXCEPTION_HANDLING: Navigate 13, Back 1,
		// Forward 2, Refresh 5, Home 6 and Print 8. Changing one of these values requires changing
		// the matching case.
		NAVIGATE_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",
				(BaseGUIControl) MASK).setStyle("DEFAULT-BUTTON")
				.setSizesInCell(true).setSizes(
						(float) NUM_10.theValue.doubleValue()).setAtColumn(
						(float) NUM_60.theValue.doubleValue()).setAtLine(
						(float) NUM_2.theValue.doubleValue()).setTitle(
						NAVIGATE_TITLE).setPrompt(true).setProp(
						"EXCEPTION-VALUE", NUM_13).endDeclaration();
		BACK_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",
				(BaseGUIControl) MASK).setStyle("DEFAULT-BUTTON").setStyle(
				"SELF-ACT").setSizesInCell(true).setSizes(
				(float) NUM_10.theValue.doubleValue()).setAtColumn(
				(float) NUM_12.theValue.doubleValue()).setAtLine(
				(float) NUM_4.theValue.doubleValue()).setTitle(BACK_TITLE)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_1)
				.endDeclaration();
		FORWARD_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON$2",
				(BaseGUIControl) MASK).setStyle("DEFAULT-BUTTON").setStyle(
				"SELF-ACT").setSizesInCell(true).setSizes(
				(float) NUM_10.theValue.doubleValue()).setAtColumn(
				(float) NUM_23.theValue.doubleValue()).setAtLine(
				(float) NUM_4.theValue.doubleValue()).setTitle(FORWARD_TITLE)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_2)
				.endDeclaration();
		REFRESH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON$3",
				(BaseGUIControl) MASK).setStyle("DEFAULT-BUTTON").setStyle(
				"SELF-ACT").setSizesInCell(true).setSizes(
				(float) NUM_10.theValue.doubleValue()).setAtColumn(
				(float) NUM_34.theValue.doubleValue()).setAtLine(
				(float) NUM_4.theValue.doubleValue()).setTitle(REFRESH_TITLE)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_5)
				.endDeclaration();
		HOME_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON$4",
				(BaseGUIControl) MASK).setStyle("DEFAULT-BUTTON").setStyle(
				"SELF-ACT").setSizesInCell(true).setSizes(
				(float) NUM_10.theValue.doubleValue()).setAtColumn(
				(float) NUM_45.theValue.doubleValue()).setAtLine(
				(float) NUM_4.theValue.doubleValue()).setTitle(HOME_TITLE)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_6)
				.endDeclaration();
		PRINT_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON$5",
				(BaseGUIControl) MASK).setStyle("DEFAULT-BUTTON").setStyle(
				"SELF-ACT").setSizesInCell(true).setSizes(
				(float) NUM_10.theValue.doubleValue()).setAtColumn(
				(float) NUM_60.theValue.doubleValue()).setAtLine(
				(float) NUM_4.theValue.doubleValue()).setTitle(PRINT_TITLE)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_8)
				.endDeclaration();
		// All three radio buttons share GROUP 1 and BROWSER_TYPE; their exception values 101, 102
		// and 103 are the cases EXCEPTION_HANDLING uses to switch implementation.
		DJ_RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",
				(BaseGUIControl) MASK).setAtColumn(
				(float) NUM_2.theValue.doubleValue()).setAtLine(
				(float) NUM_18.theValue.doubleValue()).setTitle(DJ_RADIO_TITLE)
				.setPrompt(true).setEnabled(DJWEBBROWSER).setUsing(
						BROWSER_TYPE, "NO_TABLE").setProp("GROUP", NUM_1)
				.setProp("GROUP-VALUE", NUM_1).setProp("EXCEPTION-VALUE",
						NUM_101).endDeclaration();
		JFX_RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",
				(BaseGUIControl) MASK).setAtColumn(
				(float) NUM_29.theValue.doubleValue()).setAtLine(
				(float) NUM_18.theValue.doubleValue()).setTitle(JFX_RADIO_TITLE)
				.setPrompt(true).setEnabled(JFXWEBBROWSER).setUsing(
						BROWSER_TYPE, "NO_TABLE").setProp("GROUP", NUM_1)
				.setProp("GROUP-VALUE", NUM_2).setProp("EXCEPTION-VALUE",
						NUM_102).endDeclaration();
		// Enabled by E_JXWEBBROWSER, not by JXWEBBROWSER, so it becomes usable only after
		// EVT_LICENSE has seen a non-blank license.
		RB_JX = ScrFactory.getGUIRadioButton("RB_JX",
				(BaseGUIControl) MASK).setAtColumn(
				(float) NUM_54.theValue.doubleValue()).setAtLine(
				(float) NUM_18.theValue.doubleValue()).setTitle(JX_RADIO_TITLE)
				.setPrompt(true).setEnabled(E_JXWEBBROWSER).setUsing(
						BROWSER_TYPE, "NO_TABLE").setProp("GROUP", NUM_1)
				.setProp("GROUP-VALUE", NUM_3)
				.setProp("EXCEPTION-VALUE", NUM_103).endDeclaration();
		LICENSE_LABEL = ScrFactory.getGUILabel("LABEL$1",
				(BaseGUIControl) MASK).setStyle("TRANSPARENT").setSizesInCell(
				true).setSizes((float) NUM_10.theValue.doubleValue())
				.setAtColumn((float) NUM_2.theValue.doubleValue()).setAtLine(
						(float) NUM_20.theValue.doubleValue()).setTitle(
						JX_LICENSE_TITLE).setPrompt(true).endDeclaration();
		// NOTIFY-CHANGE together with setEventProc(this, 8, 8, EVENT_STATUS) gives this field
		// section 8, EVT_LICENSE, as its event procedure, matching the perform(startPar, endPar)
		// numbering.
		EF_LICENSE = ScrFactory.getGUIEntryField("EF_LICENSE",
				(BaseGUIControl) MASK).setStyle("NOTIFY-CHANGE")
				.setSizesInCell(true).setSizes(
						(float) NUM_50.theValue.doubleValue()).setAtColumn(
						(float) NUM_11.theValue.doubleValue()).setAtLine(
						(float) NUM_20.theValue.doubleValue()).setPrompt(true)
				.setEnabled(JXWEBBROWSER).setUsing(JX_LICENSE, "NO_TABLE")
				.setEventProc(this, 8, 8, EVENT_STATUS).setProp("MAX-TEXT",
						NUM_100).endDeclaration();
		// Its exception value 27 has no case in EXCEPTION_HANDLING; the value left in CRT_STATUS
		// is what ends MAIN's loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",
				(BaseGUIControl) MASK).setSizesInCell(true).setSizes(
				(float) NUM_8.theValue.doubleValue()).setAtColumn(
				(float) NUM_62.theValue.doubleValue()).setAtLine(
				(float) NUM_20.theValue.doubleValue()).setTitle(EXIT_TITLE)
				.setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27)
				.endDeclaration();
		RETURN_CODE_BYTES = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES, 0, 8, false,
				NUM_0, null, null, "RETURN-CODE", false, 18,
				0, true, false, false);
		TRANSACTION_STATUS_BYTES = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS_BYTES, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);
	}

	private void programFinalize() {

	}

	public void finalize() {
	}

	/**
	 * Runs programFinalize only while atProgramEnd is still true.
	 */
	public void myFinalize() {
		if (!atProgramEnd)
			return;
		atProgramEnd = false;
		programFinalize();
	}

	/**
	 * Version.checkVersion runs on every call, not only the first time main calls it.
	 */
	public Object call(Object[] args) {
		Version.checkVersion(this);
		// Converts each argument with toString only when no command line was stored earlier; null
		// elements stay null in gArgs.
		if (gArgs == null && args != null) {
			gArgs = new String[args.length];
			for (int _ii = 0; _ii < args.length; _ii++) {
				if (args[_ii] != null) {
					gArgs[_ii] = args[_ii].toString();
				}
			}
			Factory.get().gArgs = gArgs;
		}

		try {
			// MAIN never returns normally, since every path ends in GobackException.go or an
			// unchecked exception, so this perform never falls through into the later sections.
			perform(1, 8);
		} catch (GobackException _e) {
			// When GOBACK carries a value, that value is returned; otherwise control falls through
			// and RETURN_CODE is returned.
			if (_e.getReturnValue() != null) {
				CobolVar ret = (CobolVar) _e.getReturnValue();
				return ret;
			}
		} catch (Throwable _e) {
			throw _e;
		}
		return RETURN_CODE;
	}

	/**
	 * Sections are numbered 1 to 8 in case order; each returns 0 into startPar, but only a
	 * GotoException changes where execution continues.
	 */
	public void perform(int startPar, int endPar) {
		boolean cycle = true;

		while (cycle) {
			try {
				switch (startPar) {
				case 1:
					startPar = MAIN();
					// Sections fall through: a call without a matching endPar runs every
					// later section in order until the one equal to endPar returns, so
					// reordering the cases changes behaviour.
					if (endPar == 1) {
						cycle = false;
						break;
					}
				case 2:
					startPar = DISPLAY_BROWSER();
					if (endPar == 2) {
						cycle = false;
						break;
					}
				case 3:
					startPar = DESTROY_BROWSER();
					if (endPar == 3) {
						cycle = false;
						break;
					}
				case 4:
					startPar = EXCEPTION_HANDLING();
					if (endPar == 4) {
						cycle = false;
						break;
					}
				case 5:
					startPar = CHANGE_BROWSER();
					if (endPar == 5) {
						cycle = false;
						break;
					}
				case 6:
					startPar = NAVIGATE();
					if (endPar == 6) {
						cycle = false;
						break;
					}
				case 7:
					startPar = WIN_EVT();
					if (endPar == 7) {
						cycle = false;
						break;
					}
				case 8:
					startPar = EVT_LICENSE();
					if (endPar == 8) {
						cycle = false;
						break;
					}
				}
				// Reached after a section returned normally or endPar matched; a
				// GotoException instead restarts the loop at the section it names.
				cycle = false;
			} catch (GotoException _e) {
				// GotoException carries the target section number, and the switch re-enters there
				// with the same endPar.
				startPar = _e.parNum;
			} catch (ExitSectionException _e) {
				// An ExitSectionException ends this perform without running any later section.
				cycle = false;
			}
		}
	}

	/**
	 * Sets up the screen, runs the accept loop and tears everything down, ending with GOBACK. Its
	 * first probe passes only the JFXPanel class name to C$FORNAME; only a result of 0 leads to
	 * the JFXWebBrowser check.
	 */
	private final int MAIN() throws GotoException {
		try {
			RETURN_CODE.set(((Object) Factory.clientCall("C$FORNAME",
					new Object[] { JFX_PANEL_CLASS.byVal() })));
		} catch (CallOverflowException wException) {
			// WrapperException is not declared by this method, so it is unchecked; it passes
			// through perform and call to main, which exits with 255.
			throw new WrapperException(wException);
		}
		if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
			try {
				RETURN_CODE
						.set(((Object) Factory.clientCall("C$FORNAME",
								new Object[] { JFX_WEB_BROWSER_CLASS
										.byVal() })));
			} catch (CallOverflowException wException) {
				throw new WrapperException(wException);
			}
			// Example: JFXPanel returns 0 and JFXWebBrowser returns 0, so the flag is 1; a nonzero
			// result from either call gives 0.
			if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
				JFXWEBBROWSER.set(1L);
			} else {
				JFXWEBBROWSER.set(0L);
			}
		} else {
			JFXWEBBROWSER.set(0L);
		}
		try {
			RETURN_CODE.set(((Object) Factory.clientCall("C$FORNAME",
					new Object[] { JX_BROWSER_CLASS.byVal() })));
		} catch (CallOverflowException wException) {
			throw new WrapperException(wException);
		}
		// Independent of the JFX checks; this flag alone decides whether the license field and
		// case 103 are available.
		if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
			JXWEBBROWSER.set(1L);
		} else {
			JXWEBBROWSER.set(0L);
		}
		try {
			((CobolVar) Factory.call("C$GETRUNENV", null, null)).moveTo(
					ENV_CODE);
		} catch (CallOverflowException wException) {
			throw new WrapperException(wException);
		}
		// When ENV_CODE is 5, the browser must be the JFX one: without it a message box is shown
		// and the program goes back; with it gui.webbrowser.class is set, the second radio button
		// is selected and the first is disabled.
		if (ENV_CODE.tolong() == NUM_5.theValue.lnUnscValue) {
			if (JFXWEBBROWSER.tolong() != NUM_1.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText(
						"The Web-Browser control is not available in this environment")
						.setAcceptTimeout(null).isCp(false).show(null);
				throw GobackException.go;
			}

			Factory.setEnv(
					new String[] { BROWSER_CLASS_ENV_NAME.toString() },
					new String[] { JFX_WEB_BROWSER_CLASS.toString() });
			BROWSER_TYPE.set(2L);
			DJWEBBROWSER.set(0L);
		} else {
			// For every ENV_CODE other than 5, the first radio button is enabled and BROWSER_TYPE
			// keeps its initial 1.
			DJWEBBROWSER.set(1L);
		}
		// If CUST_FONT raises CallOverflowException, the exception is recorded and DEFAULT_FONT is
		// copied into CONTROL_FONT, so the window always receives a control font.
		try {
			RETURN_CODE
					.set(Factory.call("CUST_FONT", null,
							new CobolVar[] { CONTROL_FONT.byRef() }));
		} catch (CallOverflowException wException) {
			EXCEPTION_OBJECT = wException;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		// The window display runs while holding the GUI environment's monitor. Section 7, WIN_EVT,
		// becomes its event procedure, and its handle is stored in HWIN for the destroy after the
		// loop.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true)
					.setSize((float) NUM_21.theValue.doubleValue(),
							(float) NUM_70.theValue.doubleValue()).setAtColumn(
							(float) NUM_65.theValue.doubleValue()).setAtLine(
							(float) NUM_2.theValue.doubleValue()).setTitle(
							WINDOW_TITLE).setTitlePosition(2).setBackLow(true)
					.setEventProc(this, 7, 7, EVENT_STATUS).setControlFont(
							CONTROL_FONT).setResizable(true).setMinSize(
							NUM_70).setMinLines(NUM_21).setLayoutManager(
							LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		// The combo box's items are added only after MASK is displayed, first VENDOR_URL and then
		// GOOGLE_URL.
		ScrFactory.getGUIEnviroment().display((BaseGUIControl) MASK)
				.endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl((BaseGUIControl) CB_URL)
				.modifyProp("ITEM-TO-ADD", VENDOR_URL)
				.modifyProp("ITEM-TO-ADD", GOOGLE_URL).endModify();
		// DISPLAY_BROWSER must run before NAVIGATE, because NAVIGATE changes the control through
		// WB1, which DISPLAY_BROWSER sets.
		DISPLAY_BROWSER();
		NAVIGATE();
		// Checked only between accepts, so a CLOSE_WIN set by WIN_EVT takes effect once the
		// current accept finishes.
		while (!(((CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue) || (CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)))) {
			try {
				CobolRecordAccept ctxAccept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				// ctxAccept is fed back into each accept so the loop continues one accept context
				// until isAcceptTerminated reports it done.
				do {
					ctxAccept = CobolGUIEnvironment
							.manageAccept(
									CRT_STATUS,
									SCREEN_CONTROL,
									EVENT_STATUS,
									null,
									ScrFactory.getGUIEnviroment(),
									ScrFactory.getGUIEnviroment().accept(
											CRT_STATUS, SCREEN_CONTROL,
											EVENT_STATUS, null, null,
											(BaseGUIControl) MASK, true, null,
											ctxAccept, false), true, false);
					// When the event action read from EVENT_STATUS is 2, responseAccept and
					// manageAcceptException are skipped for that round.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
							EVENT_STATUS, ctxAccept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,
								SCREEN_CONTROL, EVENT_STATUS, null, ctxAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								ctxAccept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
						CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
						ctxAccept, true));
			} catch (AcceptException wException) {
				// The exception is recorded, and EXCEPTION_HANDLING then acts on whatever value
				// the accept left in CRT_STATUS.
				EXCEPTION_OBJECT = wException;
				EXCEPTION_HANDLING();
			}
			// Runs after every outer pass, whether the accept ended normally or by exception,
			// writing 4 into the first byte of SCREEN_CONTROL before the next accept.
			ACCEPT_CONTROL.set(4L);
		}

		// Teardown runs in a fixed order, first the screen, then the window, then the font, before
		// GOBACK unwinds to call.
		ScrFactory.getGUIEnviroment().destroy((BaseGUIControl) MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	private final int DISPLAY_BROWSER() throws GotoException {
		MASK = ScrFactory.getGUIEnviroment().addToScreen(
				(BaseGUIControl) MASK,
				ScrFactory.getGUIWebBrowser("WEB-BROWSER",
						(BaseGUIControl) null).setOperationTime("DISPLAY")
						.setStyle("NO-MSG-BEFORE-NAVIGATE").setLinesInCell(true)
						.setSizesInCell(true).setSize(
								(float) NUM_11.theValue.doubleValue(),
								(float) NUM_68.theValue.doubleValue())
						.setAtColumn((float) NUM_2.theValue.doubleValue())
						.setAtLine((float) NUM_6.theValue.doubleValue())
						.setHandle(WB1)).endDisplay();
		return 0;
	}

	/**
	 * Only the control behind WB1 is destroyed; WB1 keeps its old value until the next
	 * DISPLAY_BROWSER overwrites it.
	 */
	private final int DESTROY_BROWSER() throws GotoException {
		ScrFactory.getGUIEnviroment().destroy(WB1);
		return 0;
	}

	/**
	 * Values without a case here, including 27 from Exit, do nothing in this section. Case 101
	 * always switches implementation, while 102 and 103 act only when their availability flag is
	 * 1.
	 */
	private final int EXCEPTION_HANDLING() throws GotoException {
		switch (CRT_STATUS.toint()) {
		case 1:
			ScrFactory.getGUIEnviroment().modifyControl(WB1)
					.modifyProp("GO-BACK", NUM_1).endModify();
			break;
		case 2:
			ScrFactory.getGUIEnviroment().modifyControl(WB1)
					.modifyProp("GO-FORWARD", NUM_1).endModify();
			break;
		case 5:
			ScrFactory.getGUIEnviroment().modifyControl(WB1)
					.modifyProp("REFRESH", NUM_1).endModify();
			break;
		case 6:
			ScrFactory.getGUIEnviroment().modifyControl(WB1)
					.modifyProp("GO-HOME", NUM_1).endModify();
			break;
		case 8:
			ScrFactory.getGUIEnviroment().modifyControl(WB1)
					.modifyProp("PRINT", NUM_1).endModify();
			break;
		case 13:
			NAVIGATE();
			break;
		case 101:
			DJ_WEB_BROWSER_CLASS.moveTo(WRK_SET_ENV_BROWSER);
			CHANGE_BROWSER();
			break;
		case 102:
			if (JFXWEBBROWSER.tolong() == NUM_1.theValue.lnUnscValue) {
				JFX_WEB_BROWSER_CLASS.moveTo(WRK_SET_ENV_BROWSER);
				CHANGE_BROWSER();
			}
			break;
		case 103:
			if (JXWEBBROWSER.tolong() == NUM_1.theValue.lnUnscValue) {
				// The old value is cleared first, then the class literal, LICENSE_KEY_PREFIX and
				// the license are concatenated in that order; for a license ABC the result ends in
				// licenseKey=ABC.
				WRK_SET_ENV_BROWSER.defaultInitialize();
				WRK_SET_ENV_BROWSER.stringByte(new CobolVar[] {
						(CobolVar) JX_WEB_BROWSER_CLASS,
						(CobolVar) LICENSE_KEY_PREFIX, JX_LICENSE },
						new CobolVar[] { null, null, null }, new boolean[] {
								false, false, false }, null, false);
				CHANGE_BROWSER();
			}
			break;
		}
		return 0;
	}

	/**
	 * The steps run in a fixed order: destroy the current control, store the chosen class in
	 * gui.webbrowser.class, build the new control, then load URL. NAVIGATE must come last because
	 * DISPLAY_BROWSER has just replaced WB1.
	 */
	private final int CHANGE_BROWSER() throws GotoException {
		DESTROY_BROWSER();
		Factory.setEnv(
				new String[] { BROWSER_CLASS_ENV_NAME.toString() },
				new String[] { WRK_SET_ENV_BROWSER.toString() });
		DISPLAY_BROWSER();
		NAVIGATE();
		return 0;
	}

	/**
	 * Copies the current URL into the browser control's using value; MAIN, the Navigate case 13
	 * and CHANGE_BROWSER all reach the browser through it.
	 */
	private final int NAVIGATE() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(WB1)
				.modifyUsing(URL, "NO_TABLE").endModify();
		return 0;
	}

	/**
	 * Event type 1 sets CLOSE_WIN, and event type 16415 also writes 7 into EVENT_ACTION, which
	 * sits inside EVENT_STATUS; any other event type changes nothing.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue) == 0) {
			CLOSE_WIN.set(1L);
		} else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue) == 0) {
			EVENT_ACTION.set(7L);
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	/**
	 * Only event type 4100 is handled. The field's text is read into JX_LICENSE, and RB_JX is
	 * enabled when the text is not blank, so clearing the field to spaces disables that radio
	 * button again.
	 */
	private final int EVT_LICENSE() throws GotoException {
		if (EVENT_TYPE.tolong() == NUM_4100.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(EF_LICENSE).getUsing(
					JX_LICENSE, "NO_TABLE").endInquire();
			if (JX_LICENSE.compareTo(SPACE) == 0) {
				E_JXWEBBROWSER.setZero();
			} else {
				E_JXWEBBROWSER.set(1L);
			}
			ScrFactory.getGUIEnviroment().modifyControl((BaseGUIControl) RB_JX)
					.modifyEnabled(E_JXWEBBROWSER).endModify();

		}
		return 0;
	}
}
