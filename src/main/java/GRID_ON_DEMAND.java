/*
 * Runs an interactive grid demo on the isCOBOL runtime. main starts the program through Factory,
 * call enters perform(MAIN, VIEW_SORG), and MAIN builds the fonts, an icon bitmap and the window,
 * then loops accepting the screen until Exit is pressed or the window is closed. LOAD_RECORD fills
 * the grid in batches of FETCH_SIZE synthetic rows, either from the fetch-more button or from grid
 * events routed to GD_EVT. LOAD_ALL_RECORDS resets the grid and fills every code up to 10000. All
 * sections share instance fields backed by byte arrays: WRK_COD is the running row code, LOAD_DONE
 * records that the 10000 limit was passed, and CRT_STATUS carries a button's exception value into
 * EXCEPTION_HANDLING.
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
import com.iscobol.rts.Functions;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.LiteralAll;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicN;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * <pre>
 * 
Description of concepts applied to the program:

1) On demand row loading: the first set of rows is loaded initially, while other rows are loaded on-demand depending on user request.
</pre>
 */
@SuppressWarnings({"all"})
public class GRID_ON_DEMAND implements IscobolClass, IscobolCall, Finalizable
{
	// Command-line strings, set by _setCommandLineArgs or, when still null, copied from the
	// arguments given to call.
	String[] gArgs;
	// Builds every data item over its own byte array and declares the screen controls; the
	// literals the controls reference are instance or static fields, so they already exist when
	// this body runs.
	public GRID_ON_DEMAND()
	{
		// WFONT_DATA is one 62-byte block, and the items below are views over it at fixed offsets:
		// face data 0–44, choose data 45–51, angle 52–53, scale X 54–57 and scale Y 58–61, which
		// adds up to 62; MAIN fills it and passes it by reference to W$FONT.
		WFONT_DATA_MEM = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum( WFONT_DATA_MEM, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
		WFONT_FACE_DATA = Factory.getVarAlphanum( WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
		WFONT_DEVICE = Factory.getVarObject( WFONT_FACE_DATA, 0, 4, false, FIG_ZERO, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
		WFONT_NAME = Factory.getVarAlphanum( WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME", false, false);
		WFONT_CHAR_SET = Factory.getVarCompX( WFONT_FACE_DATA, 37, 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
		WFONT_SIZE = Factory.getVarCompX( WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
		WFONT_BOLD_STATE = Factory.getVarCompX( WFONT_FACE_DATA, 39, 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
		WFONT_ITALIC_STATE = Factory.getVarCompX( WFONT_FACE_DATA, 40, 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
		WFONT_UNDERLINE_STATE = Factory.getVarCompX( WFONT_FACE_DATA, 41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
		WFONT_STRIKEOUT_STATE = Factory.getVarCompX( WFONT_FACE_DATA, 42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
		WFONT_PITCH_STATE = Factory.getVarCompX( WFONT_FACE_DATA, 43, 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
		WFONT_FAMILY = Factory.getVarCompX( WFONT_FACE_DATA, 44, 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
		WFONT_CHOOSE_DATA = Factory.getVarAlphanum( WFONT_DATA, 45, 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX( WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX( WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX( WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_RED = Factory.getVarCompX( WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX( WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX( WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX( WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
		WFONT_ANGLE = Factory.getVarCompX( WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		WFONT_SCALE_X = Factory.getVarFloat( WFONT_DATA, 54, 4, false, VAL_0, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
		WFONT_SCALE_Y = Factory.getVarFloat( WFONT_DATA, 58, 4, false, VAL_0, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		DEFAULT_FONT = Factory.getVarObject( DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		// EVENT_STATUS is 25 bytes: EVENT_TYPE views the first 4 and EVENT_ACTION the last byte at
		// offset 24; the grid and window event procedures are registered with this item, so GD_EVT
		// and WIN_EVT read it.
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum( EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX( EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_ACTION = Factory.getVarCompX( EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum( SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu( SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject( LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		// CRT_STATUS receives the exception value of the control that ended an accept: 2 and 27
		// from the two plain buttons, 101 to 106 from the grid buttons.
		CRT_STATUS_MEM = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu( CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HMAIN_MEM = Factory.getMem(4);
		HMAIN = Factory.getVarObject( HMAIN_MEM, 0, 4, false, null, null, null, "HMAIN", false, 10, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject( HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu( CLOSE_WIN_MEM, 0, 1, false, VAL_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		// GD_REC is 74 bytes: code 0+5, name 5+40, zip 45+5, date 50+10 and amount 60+14, which
		// ends exactly at 74; the whole record is sent as RECORD-TO-ADD, so these positions must
		// stay in step with the grid's DATA-COLUMNS.
		GD_REC_MEM = Factory.getMem(74);
		GD_REC = Factory.getVarAlphanum( GD_REC_MEM, 0, 74, false, null, null, null, "GD-REC", false, false);
		GD_COD = Factory.getVarNumEdit( GD_REC, 0, 5, false, null, null, null, "GD-COD", false, "Z(4)9", false, "$", '$');
		GD_NAME = Factory.getVarAlphanum( GD_REC, 5, 40, false, null, null, null, "GD-NAME", false, false);
		GD_ZIP = Factory.getVarAlphanum( GD_REC, 45, 5, false, null, null, null, "GD-ZIP", false, false);
		GD_DATE = Factory.getVarNumEdit( GD_REC, 50, 10, false, null, null, null, "GD-DATE", false, "99/99/9999", false, "$", '$');
		GD_AMOUNT = Factory.getVarNumEdit( GD_REC, 60, 14, false, null, null, null, "GD-AMOUNT", false, "ZZZ,ZZZ,ZZ9.99", false, "$", '$');
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject( CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		WRK_COD_MEM = Factory.getMem(5);
		WRK_COD = Factory.getVarDisplayAcu( WRK_COD_MEM, 0, 5, false, null, null, null, "WRK-COD", false, 5, 0, false, false, false);
		// Three display digits starting at 100, so a batch holds at most 999 rows; EF_FETCH is
		// declared USING this item, so LOAD_RECORD reads whatever value the last accept left in
		// it.
		FETCH_SIZE_MEM = Factory.getMem(3);
		FETCH_SIZE = Factory.getVarDisplayAcu( FETCH_SIZE_MEM, 0, 3, false, VAL_100, null, null, "FETCH-SIZE", false, 3, 0, false, false, false);
		NUM_ROW_MEM = Factory.getMem(5);
		NUM_ROW = Factory.getVarDisplayAcu( NUM_ROW_MEM, 0, 5, false, null, null, null, "NUM-ROW", false, 5, 0, false, false, false);
		NUM_ROW_ED_MEM = Factory.getMem(5);
		NUM_ROW_ED = Factory.getVarNumEdit( NUM_ROW_ED_MEM, 0, 5, false, null, null, null, "NUM-ROW-ED", false, "Z(4)9", false, "$", '$');
		FONT_NAME_MEM = Factory.getMem(0);
		FONT_NAME = Factory.getVarXAnyLength( FONT_NAME_MEM, 0, 0, false, null, null, null, "FONT-NAME", false, false);
		ICON_CHARACTERS_MEM = Factory.getMem(0);
		ICON_CHARACTERS = Factory.getVarNAnyLength( ICON_CHARACTERS_MEM, 0, 0, false, null, null, null, "ICON-CHARACTERS", false, false);
		H_FONT_MEM = Factory.getMem(4);
		H_FONT = Factory.getVarObject( H_FONT_MEM, 0, 4, false, null, null, null, "H-FONT", false, 10, 0, false, false, false);
		ICON_COLOR_MEM = Factory.getMem(9);
		ICON_COLOR = Factory.getVarDisplayAcu( ICON_COLOR_MEM, 0, 9, false, VAL_NEG4804695, null, null, "ICON-COLOR", false, 9, 0, true, false, false);
		H_FONT_ICON_MEM = Factory.getMem(4);
		H_FONT_ICON = Factory.getVarBinary( H_FONT_ICON_MEM, 0, 4, false, null, null, null, "H-FONT-ICON", false, 9, 0, true, false, false, false);
		WRK_CURSOR_Y_MEM = Factory.getMem(5);
		WRK_CURSOR_Y = Factory.getVarDisplayAcu( WRK_CURSOR_Y_MEM, 0, 5, false, null, null, null, "WRK-CURSOR-Y", false, 5, 0, false, false, false);
		// Starts at 0 and is set to 1 once WRK_COD passes 10000; UPDATE_NUM_ROWS then appends " AT
		// END" to the row count.
		LOAD_DONE_MEM = Factory.getMem(1);
		LOAD_DONE = Factory.getVarDisplayAcu( LOAD_DONE_MEM, 0, 1, false, VAL_0, null, null, null, false, 1, 0, false, false, false);
		CHOICE_MEM = Factory.getMem(1);
		CHOICE = Factory.getVarDisplayAcu( CHOICE_MEM, 0, 1, false, null, null, null, "CHOICE", false, 1, 0, false, false, false);
		WRK_TITLE_NUM_ROW_MEM = Factory.getMem(0);
		WRK_TITLE_NUM_ROW = Factory.getVarXAnyLength( WRK_TITLE_NUM_ROW_MEM, 0, 0, false, null, null, null, "WRK-TITLE-NUM-ROW", false, false);
		BASE_SORG_PATH_MEM = Factory.getMem(20);
		BASE_SORG_PATH = Factory.getVarAlphanumPrv( BASE_SORG_PATH_MEM, 0, 20, false, null, null, null, "BASE-SORG-PATH", false, false);
		COMMAND_MEM = Factory.getMem(100);
		COMMAND = Factory.getVarAlphanum( COMMAND_MEM, 0, 100, false, null, null, null, "COMMAND", false, false);
		// The program name is registered with the GUI environment before any control of MASK is
		// declared.
		ScrFactory.getGUIEnviroment().setProgName("GRID_ON_DEMAND");
		MASK_MEM = Factory.getMem(0);
		// MASK is the container for every control below; MAIN displays it once and destroys it
		// after the accept loop.
		MASK = ScrFactory.getControl("MASK",null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		GD = ScrFactory.getGUIGrid("GD", MASK).setStyle("CENTERED-HEADINGS").setStyle("ROW-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").setSizesInCell(true).setSize(VAL_9.theValue.floatValue(), VAL_68.theValue.floatValue()).setAtColumn(VAL_2.theValue.floatValue()).setAtLine(VAL_2.theValue.floatValue()).setPrompt(true).setEventProc(this,3, 3, EVENT_STATUS).setProp("LOD-THRESHOLD", VAL_80).setProp("HEADING-COLOR", VAL_257).setProp("BORDER-COLOR-RGB", VAL_11316396).setProp("DISPLAY-COLUMNS", VAL_1).setProp("DISPLAY-COLUMNS", VAL_11).setProp("DISPLAY-COLUMNS", VAL_31).setProp("DISPLAY-COLUMNS", VAL_37).setProp("DISPLAY-COLUMNS", VAL_50).setProp("DATA-COLUMNS", GD_COD.getRecordPosition()).setProp("DATA-COLUMNS", GD_NAME.getRecordPosition()).setProp("DATA-COLUMNS", GD_ZIP.getRecordPosition()).setProp("DATA-COLUMNS", GD_DATE.getRecordPosition()).setProp("DATA-COLUMNS", GD_AMOUNT.getRecordPosition()).setProp("ALIGNMENT", STR_C).setProp("ALIGNMENT", STR_L).setProp("ALIGNMENT", STR_L).setProp("ALIGNMENT", STR_C).setProp("ALIGNMENT", STR_C).setProp("SEPARATION", VAL_0).setProp("SEPARATION", VAL_0).setProp("SEPARATION", VAL_0).setProp("SEPARATION", VAL_0).setProp("PROTECTION", VAL_1).setProp("ROW-BACKGROUND-COLOR-PATTERN", VAL_NEG16777215).setProp("ROW-BACKGROUND-COLOR-PATTERN", VAL_NEG14675438).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK).setAtColumn(VAL_2.theValue.floatValue()).setAtLine(VAL_18.theValue.floatValue()).setTitle(STR_FETCH_SIZE_LABEL).setPrompt(true).endDeclaration();
		// Numeric entry bound to FETCH_SIZE, so a new batch size takes effect at the next fetch.
		EF_FETCH = ScrFactory.getGUIEntryField("EF_FETCH", MASK).setStyle("NUMERIC").setAtColumn(VAL_11.theValue.floatValue()).setAtLine(VAL_18.theValue.floatValue()).setPrompt(true).setUsing( FETCH_SIZE,"NO_TABLE").endDeclaration();
		BAR = ScrFactory.getGUIBar("BAR", MASK).setLinesInCell(true).setLines(VAL_2.theValue.floatValue()).addColumn(VAL_2.theValue.floatValue()).setAtLine(VAL_17_6.num().floatValue()).setColor(VAL_16.theValue.intValue()).setPrompt(true).setProp("WIDTH", VAL_2).setProp("SHADING", VAL_NEG1).setProp("SHADING", VAL_1).endDeclaration();
		// Exception value 101 makes EXCEPTION_HANDLING call LOAD_RECORD. The title image is image
		// 5 of the 16-wide strip in H_FONT_ICON; MAIN stores that handle before it displays MASK.
		PB_ADD_PAGE = ScrFactory.getGUIPushButton("PB_ADD_PAGE", MASK).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true).setSize(VAL_2.theValue.floatValue(), VAL_14.theValue.floatValue()).addColumn(VAL_2.theValue.floatValue()).setAtLine(VAL_17_6.num().floatValue()).setTitle(H_FONT_ICON).setTitle(STR_FETCH_MORE).setPrompt(true).setProp("BITMAP-WIDTH", VAL_16).setProp("BITMAP-NUMBER", VAL_5).setProp("TITLE-POSITION", VAL_2).setProp("EXCEPTION-VALUE", VAL_101).endDeclaration();
		// Exception value 102 leads to the fetch-all confirmation box in EXCEPTION_HANDLING.
		PB_LOAD_ALL = ScrFactory.getGUIPushButton("PB_LOAD_ALL", MASK).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSizesInCell(true).setSize(VAL_2.theValue.floatValue(), VAL_14.theValue.floatValue()).addColumn(VAL_2.theValue.floatValue()).setAtLine(VAL_17_6.num().floatValue()).setTitle(H_FONT_ICON).setTitle(STR_FETCH_ALL).setPrompt(true).setProp("BITMAP-WIDTH", VAL_16).setProp("BITMAP-NUMBER", VAL_6).setProp("TITLE-POSITION", VAL_2).setProp("EXCEPTION-VALUE", VAL_102).endDeclaration();
		BAR_1 = ScrFactory.getGUIBar("BAR$1", MASK).setLinesInCell(true).setLines(VAL_2.theValue.floatValue()).addColumn(VAL_2.theValue.floatValue()).setColor(VAL_16.theValue.intValue()).setPrompt(true).setProp("WIDTH", VAL_2).setProp("SHADING", VAL_NEG1).setProp("SHADING", VAL_1).endDeclaration();
		// PB_FIRST through PB_LAST raise 103 to 106 and use images 1 to 4 of the same strip;
		// EXCEPTION_HANDLING moves the grid cursor row for each of them.
		PB_FIRST = ScrFactory.getGUIPushButton("PB_FIRST", MASK).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSize(VAL_2.theValue.floatValue(), VAL_16.theValue.floatValue()).addColumn(VAL_2.theValue.floatValue()).setAtLine(VAL_17_6.num().floatValue()).setTitle(H_FONT_ICON).setTitle(STR_FIRST).setPrompt(true).setProp("BITMAP-WIDTH", VAL_16).setProp("BITMAP-NUMBER", VAL_1).setProp("EXCEPTION-VALUE", VAL_103).endDeclaration();
		PB_PREVIOUS = ScrFactory.getGUIPushButton("PB_PREVIOUS", MASK).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSize(VAL_2.theValue.floatValue(), VAL_16.theValue.floatValue()).addColumn(VAL_2.theValue.floatValue()).setAtLine(VAL_17_6.num().floatValue()).setTitle(H_FONT_ICON).setTitle(STR_PREVIOUS).setPrompt(true).setProp("BITMAP-WIDTH", VAL_16).setProp("BITMAP-NUMBER", VAL_2).setProp("EXCEPTION-VALUE", VAL_104).endDeclaration();
		PB_NEXT = ScrFactory.getGUIPushButton("PB_NEXT", MASK).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSize(VAL_2.theValue.floatValue(), VAL_16.theValue.floatValue()).addColumn(VAL_2.theValue.floatValue()).setAtLine(VAL_17_6.num().floatValue()).setTitle(H_FONT_ICON).setTitle(STR_NEXT).setPrompt(true).setProp("BITMAP-WIDTH", VAL_16).setProp("BITMAP-NUMBER", VAL_3).setProp("EXCEPTION-VALUE", VAL_105).endDeclaration();
		PB_LAST = ScrFactory.getGUIPushButton("PB_LAST", MASK).setStyle("BITMAP").setStyle("SELF-ACT").setLinesInCell(true).setSize(VAL_2.theValue.floatValue(), VAL_16.theValue.floatValue()).addColumn(VAL_2.theValue.floatValue()).setAtLine(VAL_17_6.num().floatValue()).setTitle(H_FONT_ICON).setTitle(STR_LAST).setPrompt(true).setProp("BITMAP-WIDTH", VAL_16).setProp("BITMAP-NUMBER", VAL_4).setProp("EXCEPTION-VALUE", VAL_106).endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK).setAtColumn(VAL_2.theValue.floatValue()).setAtLine(VAL_20.theValue.floatValue()).setTitle(STR_LOADED_ROWS).setPrompt(true).endDeclaration();
		// Starts with NUM_ROW as its title; UPDATE_NUM_ROWS replaces it with the trimmed count
		// text after every load.
		LBL_TOT_ROW = ScrFactory.getGUILabel("LBL_TOT_ROW", MASK).setAtColumn(VAL_15.theValue.floatValue()).setAtLine(VAL_20.theValue.floatValue()).setTitle(NUM_ROW).setPrompt(true).endDeclaration();
		// Exception value 2 runs VIEW_SORG, the same path that CRT_STATUS 2 takes in
		// EXCEPTION_HANDLING.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", MASK).setSizesInCell(true).setSizes(VAL_20.theValue.floatValue()).setAtColumn(VAL_39.theValue.floatValue()).setAtLine(VAL_20.theValue.floatValue()).setTitle(STR_VIEW_SOURCE).setPrompt(true).setProp("EXCEPTION-VALUE", VAL_2).endDeclaration();
		// Exception value 27 is the value that ends MAIN's accept loop.
		PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", MASK).setSizesInCell(true).setSizes(VAL_8.theValue.floatValue()).setAtColumn(VAL_62.theValue.floatValue()).setAtLine(VAL_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", VAL_27).endDeclaration();
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary( RETURN_CODE_MEM, 0, 8, false, VAL_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv( TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		ZERO_ALL_LITERAL = Factory.getAllLiteral( new byte[] {0});
	}
	// Stores the arguments both on this instance and on the shared Factory; it returns null, so
	// main's first call gets null arguments and call leaves gArgs as set here.
	public Object[] _setCommandLineArgs( String[] gArgs)
	{
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}
	public static void _preload() {
		Factory.preload();
	}
	// Runs the program inside a loop, so that a NewRunUnitException can replace the running call
	// with another program and arguments without leaving the process.
	public static  void  main( String[] args)
	{
		Object[]  argv = args;
		int firstRun = 1;
		ScreenUtility.getGuiFactory();
		IscobolCall call = new GRID_ON_DEMAND();
		Object[] cmdArgs = ((GRID_ON_DEMAND)call)._setCommandLineArgs(args);
		Logger scrLogger = LoggerFactory.get(2);
		int exitCode;
		while (true)
		{
			try
			{
				if ( firstRun != 0)
				{
					// The version check runs only on the first pass; firstRun becomes 0 when a new
					// run unit takes over.
					Version.checkVersion((IscobolClass)call);
				}
				_preload();
				// activeCallsPush returns the call object that is then invoked; the
				// NewRunUnitException handler pops it again before switching.
				call = Factory.activeCallsPush( call, argv);
				if (scrLogger != null) scrLogger.info("ENTER PROGRAM 'GRID_ON_DEMAND' {");
				// The result of call is a CobolVar: the GOBACK value if one is supplied, otherwise
				// RETURN_CODE.
				exitCode = ((CobolVar)call.call(cmdArgs)).toint();
				break;
			}
			catch (final	NewRunUnitException nru)
			{
				// Pops the current call before the loop pushes the new program and its arguments
				// taken from the exception.
				Factory.activeCallsPop();
				call = nru.call;
				cmdArgs = argv = nru.argv;
				firstRun = 0;
			}
			catch (final	StopRunException	e)
			{
				// A STOP RUN ends the loop with the exit code it carries.
				exitCode = e.getExitCode();
				break;
			}
			catch (final Throwable t)
			{
				// Any other failure is written to the current log as a full stack trace when a log
				// exists, then shown in an error box, and the process exits with 255.
				Logger err = LoggerFactory.getCurrLog();
				if (err != null) 
				{
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					t.printStackTrace(pw);
					err.info(sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
				break;
			}
			finally
			{
				// Logged on every exit from the try, including the pass that hands over to a new
				// run unit.
				if (scrLogger != null) scrLogger.info("EXIT PROGRAM 'GRID_ON_DEMAND' }");
			}
		}
		// The runtime is stopped first, then the JVM exits with the same code.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	public int iscobolVersion()
	{
		return 1158;
	}
	public int iscobolRequired()
	{
		return 1154;
	}
	// Passed to Factory.checkCompileFlags when the class loads.
	public final static String[] COMP_FLAGS = {"GRID_ON_DEMAND","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
	static private  byte[]  CLASS_UID;
             // Guards myFinalize so that programFinalize runs only once.
             private boolean atProgramEnd=true;
        private byte[]  RETURN_CODE_MEM;
    private  NumericVar  RETURN_CODE;
        private byte[]  TRANSACTION_STATUS_MEM;
    private  PicX  TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
        private byte[]  WFONT_DATA_MEM;
    private  PicX  WFONT_DATA;
    private  PicX  WFONT_FACE_DATA;
    private  NumericVar  WFONT_DEVICE;
    private  PicX  WFONT_NAME;
    private  NumericVar  WFONT_CHAR_SET;
    private  NumericVar  WFONT_SIZE;
    private  NumericVar  WFONT_BOLD_STATE;
    private  NumericVar  WFONT_ITALIC_STATE;
    private  NumericVar  WFONT_UNDERLINE_STATE;
    private  NumericVar  WFONT_STRIKEOUT_STATE;
    private  NumericVar  WFONT_PITCH_STATE;
    private  NumericVar  WFONT_FAMILY;
    private  PicX  WFONT_CHOOSE_DATA;
    private  NumericVar  WFONT_CHOOSE_FLAGS;
    private  NumericVar  WFONT_CHOOSE_MIN_SIZE;
    private  NumericVar  WFONT_CHOOSE_MAX_SIZE;
    private  NumericVar  WFONT_CHOOSE_RED;
    private  NumericVar  WFONT_CHOOSE_GREEN;
    private  NumericVar  WFONT_CHOOSE_BLUE;
    private  NumericVar  WFONT_CHOOSE_COLOR_NUM;
    private  NumericVar  WFONT_ANGLE;
    private  NumericVar  WFONT_SCALE_X;
    private  NumericVar  WFONT_SCALE_Y;
        private byte[]  DEFAULT_FONT_MEM;
    private  NumericVar  DEFAULT_FONT;
        private byte[]  EVENT_STATUS_MEM;
    private  PicX  EVENT_STATUS;
    private  NumericVar  EVENT_TYPE;
    private  NumericVar  EVENT_ACTION;
        private byte[]  SCREEN_CONTROL_MEM;
    private  PicX  SCREEN_CONTROL;
    private  NumericVar  ACCEPT_CONTROL;
        private byte[]  LM_ZOOM_MEM;
    private  NumericVar  LM_ZOOM;
        private byte[]  CRT_STATUS_MEM;
    private  NumericVar  CRT_STATUS;
        private byte[]  HMAIN_MEM;
    private  NumericVar  HMAIN;
        private byte[]  HWIN_MEM;
    private  NumericVar  HWIN;
        private byte[]  CLOSE_WIN_MEM;
    private  NumericVar  CLOSE_WIN;
        private byte[]  GD_REC_MEM;
    private  PicX  GD_REC;
    private  PicNumEdit  GD_COD;
    private  PicX  GD_NAME;
    private  PicX  GD_ZIP;
    private  PicNumEdit  GD_DATE;
    private  PicNumEdit  GD_AMOUNT;
        private byte[]  CONTROL_FONT_MEM;
    private  NumericVar  CONTROL_FONT;
        private byte[]  WRK_COD_MEM;
    private  NumericVar  WRK_COD;
        private byte[]  FETCH_SIZE_MEM;
    private  NumericVar  FETCH_SIZE;
        private byte[]  NUM_ROW_MEM;
    private  NumericVar  NUM_ROW;
        private byte[]  NUM_ROW_ED_MEM;
    private  PicNumEdit  NUM_ROW_ED;
        private byte[]  FONT_NAME_MEM;
    private  PicX  FONT_NAME;
        private byte[]  ICON_CHARACTERS_MEM;
    private  PicN  ICON_CHARACTERS;
        private byte[]  H_FONT_MEM;
    private  NumericVar  H_FONT;
        private byte[]  ICON_COLOR_MEM;
    private  NumericVar  ICON_COLOR;
        private byte[]  H_FONT_ICON_MEM;
    private  NumericVar  H_FONT_ICON;
        private byte[]  WRK_CURSOR_Y_MEM;
    private  NumericVar  WRK_CURSOR_Y;
        private byte[]  LOAD_DONE_MEM;
    private  NumericVar  LOAD_DONE;
        private byte[]  CHOICE_MEM;
    private  NumericVar  CHOICE;
        private byte[]  WRK_TITLE_NUM_ROW_MEM;
    private  PicX  WRK_TITLE_NUM_ROW;
        private byte[]  BASE_SORG_PATH_MEM;
    private  PicX  BASE_SORG_PATH;
        private byte[]  COMMAND_MEM;
    private  PicX  COMMAND;
        private byte[]  MASK_MEM;
	@SuppressWarnings("unused")
	private  BaseGUIControl MASK;
	@SuppressWarnings("unused")
	private  BaseGUIControl GD;
	@SuppressWarnings("unused")
	private  BaseGUIControl LABEL;
	@SuppressWarnings("unused")
	private  BaseGUIControl EF_FETCH;
	@SuppressWarnings("unused")
	private  BaseGUIControl BAR;
	@SuppressWarnings("unused")
	private  BaseGUIControl PB_ADD_PAGE;
	@SuppressWarnings("unused")
	private  BaseGUIControl PB_LOAD_ALL;
	@SuppressWarnings("unused")
	private  BaseGUIControl BAR_1;
	@SuppressWarnings("unused")
	private  BaseGUIControl PB_FIRST;
	@SuppressWarnings("unused")
	private  BaseGUIControl PB_PREVIOUS;
	@SuppressWarnings("unused")
	private  BaseGUIControl PB_NEXT;
	@SuppressWarnings("unused")
	private  BaseGUIControl PB_LAST;
	@SuppressWarnings("unused")
	private  BaseGUIControl LABEL_1;
	@SuppressWarnings("unused")
	private  BaseGUIControl LBL_TOT_ROW;
	@SuppressWarnings("unused")
	private  BaseGUIControl PUSH_BUTTON;
	@SuppressWarnings("unused")
	private  BaseGUIControl PUSH_BUTTON_1;
    final NumericLiteralAll FIG_ZERO = Factory.getFigurativeZero(false);
    static final PicX STR_FETCH_SIZE_LABEL = Factory.getStrLiteral( "Fetch size");
    static final NumericVar VAL_17044 = Factory.getNumLiteral( 17044L, 5, 0, false);
    final LiteralAll ZERO_ALL_LITERAL;
    static final PicX STR_NAME = Factory.getStrLiteral( "Name");
    static final PicX STR_FETCH_MORE = Factory.getStrLiteral( "Fetch more");
    static final PicX STR_VIEW_SOURCE = Factory.getStrLiteral( "View &Source [F2]");
    static final PicN ICON_CHAR_3 = Factory.getStrLiteralN( new byte[] {-15,5});
    static final PicN ICON_CHAR_4 = Factory.getStrLiteralN( new byte[] {-15,1});
    static final NumericVar VAL_50 = Factory.getNumLiteral( 50L, 2, 0, false);
    static final NumericVar VAL_NEG16777215 = Factory.getNumLiteral( -16777215L, 8, 0, false);
    static final PicX STR_PREVIOUS = Factory.getStrLiteral( "Previous");
    static final NumericVar VAL_11 = Factory.getNumLiteral( 11L, 2, 0, false);
    static final NumericVar VAL_14 = Factory.getNumLiteral( 14L, 2, 0, false);
    static final NumericVar VAL_NEG1 = Factory.getNumLiteral( -1L, 1, 0, false);
    static final NumericVar VAL_15 = Factory.getNumLiteral( 15L, 2, 0, false);
    static final NumericVar VAL_16 = Factory.getNumLiteral( 16L, 2, 0, false);
    static final PicX STR_HOME_SOURCE = Factory.getStrLiteral( "home_source");
    static final NumericVar VAL_18 = Factory.getNumLiteral( 18L, 2, 0, false);
    static final PicX STR_SOURCE_FILE = Factory.getStrLiteral( "/GRID-ON-DEMAND.cbl");
    static final PicX STR_LAST = Factory.getStrLiteral( "Last");
    static final NumericVar VAL_0 = Factory.getNumLiteral( 0L, 1, 0, false);
    static final PicX STR_FIRST = Factory.getStrLiteral( "First");
    static final NumericVar VAL_1 = Factory.getNumLiteral( 1L, 1, 0, false);
    static final PicX STR_WINDOW_TITLE = Factory.getStrLiteral( "GRID Load on demand feature");
    static final NumericVar VAL_2 = Factory.getNumLiteral( 2L, 1, 0, false);
    static final NumericVar VAL_3 = Factory.getNumLiteral( 3L, 1, 0, false);
    static final NumericVar VAL_4 = Factory.getNumLiteral( 4L, 1, 0, false);
    static final PicX STR_PRICE = Factory.getStrLiteral( "Price");
    static final NumericVar VAL_5 = Factory.getNumLiteral( 5L, 1, 0, false);
    static final NumericVar VAL_6 = Factory.getNumLiteral( 6L, 1, 0, false);
    static final NumericVar VAL_8 = Factory.getNumLiteral( 8L, 1, 0, false);
    static final NumericVar VAL_9 = Factory.getNumLiteral( 9L, 1, 0, false);
    static final PicX STR_CODE = Factory.getStrLiteral( "Code");
    static final NumericVar VAL_62 = Factory.getNumLiteral( 62L, 2, 0, false);
    static final NumericVar VAL_20 = Factory.getNumLiteral( 20L, 2, 0, false);
    static final PicX STR_FONT_FILE = Factory.getStrLiteral( "files/Font Awesome 6 Free-Solid-900.otf");
    static final NumericVar VAL_NEG14675438 = Factory.getNumLiteral( -14675438L, 8, 0, false);
    static final NumericVar VAL_21 = Factory.getNumLiteral( 21L, 2, 0, false);
    static final NumericVar VAL_65 = Factory.getNumLiteral( 65L, 2, 0, false);
    static final NumericVar VAL_68 = Factory.getNumLiteral( 68L, 2, 0, false);
    static final PicX STR_DATE = Factory.getStrLiteral( "Date");
    static final NumericVar VAL_27 = Factory.getNumLiteral( 27L, 2, 0, false);
    static final PicN ICON_CHAR_5 = Factory.getStrLiteralN( new byte[] {0,43});
    static final PicX STR_EXIT = Factory.getStrLiteral( "Exit");
    static final PicX CRLF = Factory.getStrLiteral( new byte[] {13,10});
    static final NumericVar VAL_257 = Factory.getNumLiteral( 257L, 3, 0, false);
    static final PicX STR_NAME_LOWER = Factory.getStrLiteral( "name");
    static final NumericVar VAL_NEG4804695 = Factory.getNumLiteral( -4804695L, 7, 0, false);
    static final NumericVar VAL_16415 = Factory.getNumLiteral( 16415L, 5, 0, false);
    static final NumericVar VAL_70 = Factory.getNumLiteral( 70L, 2, 0, false);
    static final PicN ICON_CHAR_6 = Factory.getStrLiteralN( new byte[] {-15,-38});
    static final NumericVar VAL_31 = Factory.getNumLiteral( 31L, 2, 0, false);
    static final PicX STR_C = Factory.getStrLiteral( "C");
    static final NumericVar VAL_37 = Factory.getNumLiteral( 37L, 2, 0, false);
    static final NumericVar VAL_11316396 = Factory.getNumLiteral( 11316396L, 8, 0, false);
    static final NumericVar VAL_39 = Factory.getNumLiteral( 39L, 2, 0, false);
    static final PicX STR_FETCH_ALL = Factory.getStrLiteral( "Fetch all");
    static final PicX STR_LOADED_ROWS = Factory.getStrLiteral( "Loaded rows:");
    static final PicX STR_ZIP = Factory.getStrLiteral( "Zip");
    static final PicX SPACE_FIG = Factory.getFigurativeSpace();
    static final NumericVar VAL_100 = Factory.getNumLiteral( 100L, 3, 0, false);
    static final NumericVar VAL_101 = Factory.getNumLiteral( 101L, 3, 0, false);
    static final PicX STR_NEXT = Factory.getStrLiteral( "Next");
    static final NumericVar VAL_102 = Factory.getNumLiteral( 102L, 3, 0, false);
    static final PicN ICON_CHAR_2 = Factory.getStrLiteralN( new byte[] {-15,4});
    static final NumericVar VAL_103 = Factory.getNumLiteral( 103L, 3, 0, false);
    static final NumericVar VAL_104 = Factory.getNumLiteral( 104L, 3, 0, false);
    static final NumericVar VAL_105 = Factory.getNumLiteral( 105L, 3, 0, false);
    static final NumericVar VAL_106 = Factory.getNumLiteral( 106L, 3, 0, false);
    static final PicN ICON_CHAR_1 = Factory.getStrLiteralN( new byte[] {-15,0});
    static final NumericVar VAL_80 = Factory.getNumLiteral( 80L, 2, 0, false);
    static final PicX STR_L = Factory.getStrLiteral( "L");
    static final NumericVar VAL_10000 = Factory.getNumLiteral( 10000L, 5, 0, false);
    static final PicX STR_S_GUI = Factory.getStrLiteral( "s-gui");
    static final NumericVar VAL_17_6 = Factory.getNumLiteral( 176L, 2, 1, false);
    static final PicX STR_AT_END = Factory.getStrLiteral( " AT END");
	static
	{
		try {
			// A NoSuchMethodError here is ignored, so the class still loads on a runtime without
			// this check.
			Factory.checkCompileFlags(COMP_FLAGS);
		}
		catch (NoSuchMethodError e) 
		{
			// in case Factory.checkCompileFlags doesn't exist
		}
		CLASS_UID = new byte[] {118, 118, 115, 113, 115, 116, 115, 119, 115, 118, 115, 118, 118, 118, 115, 114, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 113, 115, 121, 115, 119, 115, 112, 115, 112, 115, 113, 115, 112, 115, 113};
	}
	private void programFinalize()
	{
	}
	public void finalize()
	{
	}
	// Clears atProgramEnd before it calls programFinalize, so later calls do nothing.
	public void myFinalize()
	{
		if (atProgramEnd)
		{
			atProgramEnd=false;
			programFinalize();
		}
	}
	// Entry point that the runtime invokes; it runs sections from MAIN through VIEW_SORG, but MAIN
	// ends by throwing GobackException, so the sections after it are not reached through
	// fall-through.
	public  Object  call( Object[]  args)
	{
		Version.checkVersion(this);
		// When main has not stored arguments, each non-null argument is converted with toString;
		// null entries stay null in gArgs.
		if (gArgs == null && args != null)
		{
			gArgs = new String[args.length];
			for (int i = 0; i < args.length; i++)
			{
				if (args[i] != null)
					gArgs[i] = args[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try 
		{
			perform(MAIN, VIEW_SORG);
		}
		catch (GobackException g)
		{
			// A GOBACK without a value falls through to return RETURN_CODE.
			if (g.getReturnValue() != null)
			{
				CobolVar returnValue = g.getReturnValue();
				return returnValue;
			}
		}
		return RETURN_CODE;
	}
	// Section dispatcher: it enters the switch at startPar and falls through the cases in
	// declaration order until the section just run equals endPar. For example, an event registered
	// as (3, 3) runs only GD_EVT. The int each section returns is stored but does not pick the
	// next case; only a GotoException restarts the switch at another section.
	public void perform( int startPar, int endPar)
	{
		boolean noExit = true;
		int section = startPar;
		while (noExit) 
		{
			try
			{
				switch(section) 
				{
					case MAIN: 
  						section = MAIN();
						if (MAIN == endPar) { noExit = false; break; }
					case EXCEPTION_HANDLING: 
  						section = EXCEPTION_HANDLING();
						if (EXCEPTION_HANDLING == endPar) { noExit = false; break; }
					case GD_EVT: 
  						section = GD_EVT();
						if (GD_EVT == endPar) { noExit = false; break; }
					case LOAD_RECORD: 
  						section = LOAD_RECORD();
						if (LOAD_RECORD == endPar) { noExit = false; break; }
					case LOAD_ALL_RECORDS: 
  						section = LOAD_ALL_RECORDS();
						if (LOAD_ALL_RECORDS == endPar) { noExit = false; break; }
					case ADD_RECORD: 
  						section = ADD_RECORD();
						if (ADD_RECORD == endPar) { noExit = false; break; }
					case UPDATE_NUM_ROWS: 
  						section = UPDATE_NUM_ROWS();
						if (UPDATE_NUM_ROWS == endPar) { noExit = false; break; }
					case WIN_EVT: 
  						section = WIN_EVT();
						if (WIN_EVT == endPar) { noExit = false; break; }
					case VIEW_SORG: 
  						section = VIEW_SORG();
						if (VIEW_SORG == endPar) { noExit = false; break; }
					default:
						noExit = false;
						break;
				}
		    }
		    catch (GotoException g)
		    {
		    	// The switch is entered again at the section number carried by the exception.
		    	section = g.parNum;
		    }
		    catch (ExitSectionException e) 
		    {
		    	// An exit from the section ends the whole perform, not just the current case.
		    	noExit = false;
		    }
		}
	}
	// These section numbers must match the case labels in perform and the numbers passed to
	// setEventProc: 3 for the grid and 8 for the window.
	private final static int MAIN = 1;
	//	Load on demand demo
	//	Initialize Environment data
	//	Load Grid fonts
	//	Load Bitmaps for the pushbuttons of grid management
	//	Load the control font for labels and pushbuttons
	//	Set Grid column headings
	//	Load grid records accordingly to fetch-size
	private final int MAIN()
	    throws GotoException
	{
		// The value of the home_source environment variable becomes the base of the command built
		// in VIEW_SORG; BASE_SORG_PATH holds 20 characters.
		BASE_SORG_PATH.set(Factory.acceptFromEnv(STR_HOME_SOURCE.toString(),false));
		try
		{
			// Creates a font from the file literal; the name it returns in FONT_NAME is copied
			// into WFONT_NAME below.
			RETURN_CODE.set(Factory.call( "w$createfont",null,new Object[]{STR_FONT_FILE.byVal(),FONT_NAME.byRef()}));
		}
		catch (CallOverflowException cox)
		{
			RuntimeException re = new WrapperException(cox);
			throw re;
		}
		// Every font descriptor field is reset before only the device, name and size are filled,
		// so no values from an earlier run remain in WFONT_DATA.
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.setSpace();
		WFONT_CHAR_SET.defaultInitialize();
		WFONT_SIZE.defaultInitialize();
		WFONT_BOLD_STATE.defaultInitialize();
		WFONT_ITALIC_STATE.defaultInitialize();
		WFONT_UNDERLINE_STATE.defaultInitialize();
		WFONT_STRIKEOUT_STATE.defaultInitialize();
		WFONT_PITCH_STATE.defaultInitialize();
		WFONT_FAMILY.defaultInitialize();
		WFONT_CHOOSE_FLAGS.defaultInitialize();
		WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
		WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
		WFONT_CHOOSE_RED.defaultInitialize();
		WFONT_CHOOSE_GREEN.defaultInitialize();
		WFONT_CHOOSE_BLUE.defaultInitialize();
		WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
		WFONT_ANGLE.defaultInitialize();
		WFONT_SCALE_X.defaultInitialize();
		WFONT_SCALE_Y.defaultInitialize();
		ZERO_ALL_LITERAL.moveTo(WFONT_DEVICE);
		FONT_NAME.moveTo(WFONT_NAME);
		// Size 10 is the only attribute set besides the name; W$FONT then returns the font handle
		// in H_FONT.
		WFONT_SIZE.set(10L);
		try
		{
			RETURN_CODE.set(Factory.call( "W$FONT",null,new Object[]{VAL_101.byVal(),H_FONT.byRef(),WFONT_DATA.byRef()}));
		}
		catch (CallOverflowException cox)
		{
			RuntimeException re = new WrapperException(cox);
			throw re;
		}
		// LOAD_DONE is cleared before the first batch, so the label shows no " AT END" until the
		// limit is passed.
		LOAD_DONE.set(0L);
    // Joins the six two-byte literals into ICON_CHARACTERS in order; each one becomes one image of
    // the strip, matching BITMAP-NUMBER 1 to 6 on the buttons.
    ICON_CHARACTERS.string(new CobolVar[] {  ICON_CHAR_1,ICON_CHAR_2,ICON_CHAR_3,ICON_CHAR_4,ICON_CHAR_5,ICON_CHAR_6
    }, new CobolVar[] {
        null,
        null,
        null,
        null,
        null,
        null,
    },new boolean[] {
        false,
        false,
        false,
        false,
        false,
        false,
    }, null, false);
		// Draws the characters in H_FONT at width 16 in ICON_COLOR; the returned handle goes into
		// H_FONT_ICON, which the six buttons use as their bitmap.
		try
		{
			((CobolVar)Factory.call( "W$BITMAP",null,new Object[]{VAL_21.byVal(),H_FONT.byRef(),ICON_CHARACTERS.byRef(),VAL_16.byVal(),ICON_COLOR.byRef()})).moveTo(H_FONT_ICON);
		}
		catch (CallOverflowException cox)
		{
			RuntimeException re = new WrapperException(cox);
			throw re;
		}
		try
		{
			RETURN_CODE.set(Factory.call( "CUST_FONT",null,new CobolVar[]{CONTROL_FONT.byRef()}));
		}
		catch (CallOverflowException cox)
		{
			// If CUST_FONT cannot be called, the exception is kept in EXCEPTION_OBJECT and the
			// controls use DEFAULT_FONT instead of stopping.
			EXCEPTION_OBJECT = cox;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		}
		synchronized (ScrFactory.getGUIEnviroment())
		{
			// Opens the main window 21 lines by 70 columns with WIN_EVT (section 8) as its event
			// procedure, the control font chosen above, LM_ZOOM as layout manager and minimum
			// sizes equal to its initial size; its handle is stored in HWIN.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(VAL_21.theValue.floatValue(), VAL_70.theValue.floatValue()).setAtColumn(VAL_65.theValue.floatValue()).setAtLine(VAL_2.theValue.floatValue()).setTitle(STR_WINDOW_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,8, 8, EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(VAL_70).setMinLines(VAL_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// Row 1 of the grid holds the column headings, which is why data rows start at 2 and why
		// PREVIOUS stops at row 2.
		ScrFactory.getGUIEnviroment().modifyControl(GD.at(new int[]{1,1})).modifyProp("CELL-DATA", STR_CODE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD.at(new int[]{1,2})).modifyProp("CELL-DATA", STR_NAME).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD.at(new int[]{1,3})).modifyProp("CELL-DATA", STR_ZIP).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD.at(new int[]{1,4})).modifyProp("CELL-DATA", STR_DATE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD.at(new int[]{1,5})).modifyProp("CELL-DATA", STR_PRICE).endModify();
		// The row code restarts at 0, so the first batch holds codes 1 to FETCH_SIZE.
		WRK_COD.setZero();
		LOAD_RECORD();
		// Both conditions are tested before each accept: the Exit button leaves 27 in CRT_STATUS,
		// and WIN_EVT sets CLOSE_WIN to 1.
		while (CRT_STATUS.theValue.lnUnscValue != VAL_27.theValue.lnUnscValue  &&  CLOSE_WIN.theValue.lnUnscValue != VAL_1.theValue.lnUnscValue )
		{
			try
			{
				CobolRecordAccept accOp = null;
				// A null timeout makes the accept wait with no time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do 
				{
					accOp = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,
						ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,
						EVENT_STATUS,null,null,MASK,true,null,accOp,false),true,false);
					// The response and exception handling run only when the event action read back
					// is not 2; the do-while repeats until the runtime reports that the accept has
					// ended.
					if (
					ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accOp)
					 != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accOp);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accOp,true);
					}
				} while (
				!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL,
				 EVENT_STATUS, null,accOp, true)
				);
			}
			catch (AcceptException ae)
			{
				// An AcceptException is kept in EXCEPTION_OBJECT, and EXCEPTION_HANDLING still
				// runs on whatever CRT_STATUS holds.
				EXCEPTION_OBJECT = ae;
			}
			// Acts on the CRT_STATUS left by the accept; for 27 no case matches, so the loop test
			// then ends the loop.
			EXCEPTION_HANDLING();
			// ACCEPT_CONTROL is reset to 4 after every pass, before the next accept.
			ACCEPT_CONTROL.set(4L);
		};
		// The screen, window and control font are destroyed in this order, then the icon bitmap is
		// released with W$BITMAP 2 on H_FONT_ICON.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		try
		{
			RETURN_CODE.set(Factory.call( "W$BITMAP",null,new Object[]{VAL_2.byVal(),H_FONT_ICON.byRef()}));
		}
		catch (CallOverflowException cox)
		{
			RuntimeException re = new WrapperException(cox);
			throw re;
		}
		// Leaves MAIN by the GOBACK exception that call catches, so no later section runs.
		throw GobackException.go;
	}
	private final static int EXCEPTION_HANDLING = 2;
	private final int EXCEPTION_HANDLING()
    throws GotoException
	{
		// The cases match the EXCEPTION-VALUE of the buttons; any other status, such as 27 or 0,
		// does nothing.
		switch (CRT_STATUS.toint())
		{
		case 2:
			//F2
			VIEW_SORG();
			break;
		case 101:
			//Add page
			LOAD_RECORD();
			break;
		case 102:
			//Fetch all
			ScrFactory.getGUIMessageBox().setText("Would you like to fetch all records?" +CRLF+"This could take a while...").setType( VAL_2).setAcceptTimeout(null).isCp(false).show(CHOICE);
			// All records are loaded only when the message box returns 1 in CHOICE.
			if (CHOICE.theValue.lnUnscValue == VAL_1.theValue.lnUnscValue)
				LOAD_ALL_RECORDS();
			break;
		case 103:
			//Nav. Rec. by Rec.
			//FIRST
			ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("CURSOR-Y", VAL_2).endModify();
			break;
		case 104:
			//PREVIOUS
			ScrFactory.getGUIEnviroment().inquireControl(GD).getProp("CURSOR-Y", WRK_CURSOR_Y).endInquire();
			// Clamped below at 2, so pressing PREVIOUS on row 2 or row 1 keeps the cursor on row
			// 2.
			WRK_CURSOR_Y.subFromMe( 1L);
			if (WRK_CURSOR_Y.tolong()  <  VAL_2.theValue.lnUnscValue)
				WRK_CURSOR_Y.set(2L);
			ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("CURSOR-Y", WRK_CURSOR_Y).endModify();
			break;
		case 105:
			//NEXT
			ScrFactory.getGUIEnviroment().inquireControl(GD).getProp("CURSOR-Y", WRK_CURSOR_Y).endInquire();
			// No upper clamp is applied here; the new row is sent to the grid as it stands.
			WRK_CURSOR_Y.addToMe( 1L);
			ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("CURSOR-Y", WRK_CURSOR_Y).endModify();
			break;
		case 106:
			//LAST
			ScrFactory.getGUIEnviroment().inquireControl(GD).getProp("LAST-ROW", WRK_CURSOR_Y).endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("CURSOR-Y", WRK_CURSOR_Y).endModify();
			break;
		}
		return 0;
	}
	private final static int GD_EVT = 3;
	//	Trigger each time the end user keeps on pressing DOWN key
	//	on keyboard by selecting the last row currently visible
	//	on the grid.
	private final int GD_EVT()
    throws GotoException
	{
		// Only the event type that the existing comment labels ON-DEMAND loads a new batch; every
		// other grid event is ignored.
		if (EVENT_TYPE.num().compareTo(VAL_17044.theValue) == 0)
			//ON-DEMAND
			LOAD_RECORD();
		return 0;
	}
	private final static int LOAD_RECORD = 4;
	//	Load records into GRID accordingly to Fetch-Size
	private final int LOAD_RECORD()
    throws GotoException
	{
		// MASS-UPDATE is set to 1 before the batch and back to 0 at the end, around every row
		// added.
		ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("MASS-UPDATE", VAL_1).endModify();
		// Example: FETCH_SIZE 100 with WRK_COD at 9950 adds codes 9951 to 10000, then 10001
		// exceeds the limit, LOAD_DONE becomes 1 and the loop stops. A FETCH_SIZE of 0 adds
		// nothing but still refreshes the count.
		for (long remaining = FETCH_SIZE.num().longValue(); remaining > 0L; remaining -= 1L)
		{
			WRK_COD.addToMe( 1L);
			// WRK_COD is not reset here, so once the limit has been passed each later batch only
			// increments it once and stops at once.
			if (WRK_COD.theValue.lnUnscValue  >  VAL_10000.theValue.lnUnscValue)
      {
				LOAD_DONE.set(1L);
				break;
      }
			ADD_RECORD();
		}
		// The label is refreshed after every batch, including an empty one.
		UPDATE_NUM_ROWS();
		ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("MASS-UPDATE", VAL_0).endModify();
		return 0;
	}
	private final static int LOAD_ALL_RECORDS = 5;
	//	Load all records (no fetch-size)
	private final int LOAD_ALL_RECORDS()
    throws GotoException
	{
		ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("MASS-UPDATE", VAL_1).endModify();
		// Reset with value 3 before reloading, then LOAD_DONE and WRK_COD start again, so the loop
		// adds codes 1 to 10000 whatever was loaded before.
		ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("RESET-GRID", VAL_3).endModify();
		LOAD_DONE.set(0L);
		WRK_COD.setZero();
		// The loop only ends through the break once WRK_COD reaches 10001, which also sets
		// LOAD_DONE.
		while (LOAD_DONE.tolong() != VAL_1.theValue.lnUnscValue)
		{
			WRK_COD.addToMe( 1L);
			if (WRK_COD.theValue.lnUnscValue  >  VAL_10000.theValue.lnUnscValue)
      {
				LOAD_DONE.set(1L);
				break;
      }
			ADD_RECORD();
		};
		UPDATE_NUM_ROWS();
		ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("MASS-UPDATE", VAL_0).endModify();
		return 0;
	}
	private final static int ADD_RECORD = 6;
	//	Add a row to Grid using modify record-to-add
	private final int ADD_RECORD()
    throws GotoException
	{
		// GD_COD is edited as Z(4)9, so code 42 becomes three spaces and 42.
		WRK_COD.moveTo(GD_COD);
		// Fills GD_NAME from the lowercase literal; the next line places the edited code from
		// position 6, so with code 42 the name shows the literal followed by the edited code and
		// each row gets a distinct name.
		Factory.cp(STR_NAME_LOWER.getMemory(),GD_NAME.getMemory(),5,40);
		GD_COD.moveTo(GD_NAME.sub(6));
		// Date and amount are the same constant values for every row; 2500 is edited through
		// ZZZ,ZZZ,ZZ9.99 as 2,500.00.
		GD_DATE.set(1012014L);
		GD_AMOUNT.set(2500L);
		// The whole 74-byte record is handed to the grid, which splits it using DATA-COLUMNS.
		ScrFactory.getGUIEnviroment().modifyControl(GD).modifyProp("RECORD-TO-ADD", GD_REC).endModify();
		return 0;
	}
	private final static int UPDATE_NUM_ROWS = 7;
	//	Use last-row to retrieve the total of rows currently
	//	loaded on grid. It includes the heading row, so we
	//	subtract 1 to get the actual total number
	private final int UPDATE_NUM_ROWS()
    throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(GD).getProp("LAST-ROW", NUM_ROW).endInquire();
		NUM_ROW.subFromMe( 1L);
		// Example: after the first batch LAST-ROW is 101, so NUM_ROW is 100 and NUM_ROW_ED holds
		// two spaces and 100; triml then leaves 100.
		NUM_ROW.moveTo(NUM_ROW_ED);
		// When the limit has been passed the title becomes the trimmed count plus " AT END", for
		// example "10000 AT END"; the variable-length item is cleared first so it holds no text
		// from an earlier title.
		if (LOAD_DONE.tolong() == VAL_1.theValue.lnUnscValue)
		{
			WRK_TITLE_NUM_ROW.defaultInitialize();
    WRK_TITLE_NUM_ROW.stringByte(new CobolVar[] {  Functions.triml(NUM_ROW_ED),STR_AT_END
    }, new CobolVar[] {
        null,
        null,
    },new boolean[] {
        false,
        false,
    }, null, false);
		}
		else
		{
			// Without the limit flag the title is just the trimmed count.
			Functions.triml(NUM_ROW_ED).moveTo(WRK_TITLE_NUM_ROW);
		}
		// Writes the title text into LBL_TOT_ROW.
		ScrFactory.getGUIEnviroment().modifyControl(LBL_TOT_ROW).modifyTitle(WRK_TITLE_NUM_ROW).endModify();
		return 0;
	}
	private final static int WIN_EVT = 8;
	private final int WIN_EVT()
    throws GotoException
	{
		//	Close window action
		if (EVENT_TYPE.num().compareTo(VAL_1.theValue) == 0)
			CLOSE_WIN.set(1L);
		else
			if (EVENT_TYPE.num().compareTo(VAL_16415.theValue) == 0)
    {
				// The second window event type also sets EVENT_ACTION to 7 before it marks the
				// window as closing.
				EVENT_ACTION.set(7L);
				CLOSE_WIN.set(1L);
    }
		// CLOSE_WIN is checked only at the top of MAIN's accept loop, so the window closes after
		// the current accept has ended.
		return 0;
	}
	private final static int VIEW_SORG = 9;
	private final int VIEW_SORG()
    throws GotoException
	{
		// COMMAND is cleared first, because STRING only writes the characters it transfers.
		COMMAND.setSpace();
    // Joins BASE_SORG_PATH up to its first space, "s-gui" and the source file literal; for
    // example, a base of abc gives abcs-gui/GRID-ON-DEMAND.cbl.
    COMMAND.stringByte(new CobolVar[] {  BASE_SORG_PATH,STR_S_GUI,STR_SOURCE_FILE
    }, new CobolVar[] {
        SPACE_FIG,
        SPACE_FIG,
        null,
    },new boolean[] {
        true,
        false,
        false,
    }, null, false);
		try
		{
			// Runs TEXTVIEWER with the built command, and its result goes into RETURN_CODE; a call
			// overflow is rethrown wrapped in a WrapperException.
			Factory.callRun( "TEXTVIEWER",null,new CobolVar[]{COMMAND.byRef()},RETURN_CODE);
		}
		catch (CallOverflowException cox)
		{
			RuntimeException re = new WrapperException(cox);
			throw re;
		}
		return 0;
	}
}
