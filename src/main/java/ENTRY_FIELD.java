/*
 * Builds and runs a demo screen of entry fields on the isCOBOL runtime. The constructor allocates
 * the working-storage variables and declares one screen, MASK, holding labels, entry fields in
 * several styles and an Exit button. main creates the object, registers it on the runtime call
 * stack and calls it; call runs perform(1, 3), whose MAIN section loads a bitmap, opens a window,
 * shows the screen and loops on ACCEPT. The event sections EF_BMP_EV and WIN_EVT are tied to the
 * bitmap field and the window by the section numbers 2 and 3. They talk to MAIN only through the
 * EVENT_STATUS fields and the EF_BMP_STATUS and CLOSE_WIN flags.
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
 * Acts as both the callable program object and its own launcher. Every variable and control MAIN
 * touches is created in the constructor, so an instance must be built before call or perform is
 * used.
 */
public class ENTRY_FIELD implements IscobolClass, IscobolCall, Finalizable
{

	/**
	 * Command-line arguments for this run. main sets them through _setCommandLineArgs; when the
	 * object is called another way, call builds them from argv.
	 */
	String[] gArgs;

    public ENTRY_FIELD() {
    	// EVENT_STATUS is a 25-byte buffer, and the three fields below are views into that same
    	// memory: EVENT_TYPE covers bytes 0 to 3, EVENT_DATA_1 covers bytes 14 and 15, and
    	// EVENT_ACTION is byte 24. Writing EVENT_ACTION in an event section therefore changes the
    	// last byte of the record the runtime passed in.
    	EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 5, 0, true, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		// SCREEN_CONTROL is a 10-byte record whose first byte is ACCEPT_CONTROL. MAIN sets that
		// byte to 4 after every pass of its accept loop.
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// DEFAULT_FONT is bound to the font registered under the name DEFAULT-FONT. MAIN copies it
		// into CONTROL_FONT when the CUST_FONT call overflows.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false)
		.setId(FontCmp.getFont("DEFAULT-FONT"));
		LM_ZOOM_MEM = Factory.getMem(4);
		// Handle of the layout manager registered as LM-ZOOM, which MAIN passes to the window it
		// opens.
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false)
		.setId(LayoutCmp.getLayout("LM-ZOOM"));
		CRT_STATUS_MEM = Factory.getMem(5);
		// CRT_STATUS holds the 5-digit status of each ACCEPT. The accept loop stops once it holds
		// 27, the EXCEPTION-VALUE given to PB_EXIT.
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		HWIN_MEM = Factory.getMem(4);
		// HWIN receives the window handle through setHandle in MAIN and is later passed to
		// destroy.
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		CLOSE_WIN_MEM = Factory.getMem(1);
		// CLOSE_WIN starts at the value of NUM_0. WIN_EVT sets it to 1, and the accept loop ends
		// when it sees that 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		H_EF_ICON_MEM = Factory.getMem(4);
		// H_EF_ICON is a 4-byte signed binary field. MAIN fills it with the handle returned by
		// W$BITMAP, and EF_BMP names it as its BITMAP-HANDLE.
		H_EF_ICON = Factory.getVarBinary(H_EF_ICON_MEM, 0, 4, false, null, null, null, "H-EF-ICON", false, 9, 0, true, false, false, false);
		EF_BMP_STATUS_MEM = Factory.getMem(1);
		// EF_BMP_STATUS is 0 when nothing is pending and 1 or 2 after a left or right bitmap
		// click. EF_BMP_EV sets it; MAIN reads it and clears it.
		EF_BMP_STATUS = Factory.getVarDisplayAcu(EF_BMP_STATUS_MEM, 0, 1, false, null, null, null, "EF-BMP-STATUS", false, 1, 0, false, false, false);
		// The program name is set on the GUI environment before any control is declared.
		ScrFactory.getGUIEnviroment().setProgName("ENTRY_FIELD");
		MASK_MEM = Factory.getMem(0);
		// MASK is the parent of every control declared below, so MAIN shows all of them with one
		// display of MASK and removes them with one destroy.
		MASK = ScrFactory.getControl("MASK", null, null)
		.setStyle("TEMPORARY")
		.setPrompt(true)
		.endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_12.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_2.theValue.floatValue())
		.setTitle(STR_NORMAL)
		.setPrompt(true)
		.endDeclaration();
		// Plain entry field with no style, the baseline the other fields are compared against.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_16.theValue.floatValue())
		.setAtLine(NUM_2.theValue.floatValue())
		.setPrompt(true)
		.endDeclaration();
		LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_12.theValue.floatValue())
		.setAtColumn(NUM_38.theValue.floatValue())
		.setAtLine(NUM_2.theValue.floatValue())
		.setTitle(STR_SPINNER)
		.setPrompt(true)
		.endDeclaration();
		// Spinner field aligned right, starting at 1 and kept within MIN-VAL 1 and MAX-VAL 100.
		ENTRY_FIELD_1 = ScrFactory.getGUIEntryField("ENTRY_FIELD$1", MASK)
		.setStyle("RIGHT")
		.setStyle("AUTO-SPIN")
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_50.theValue.floatValue())
		.setAtLine(NUM_2.theValue.floatValue())
		.setPrompt(true)
		.setFrom(NUM_1)
		.setProp("MIN-VAL", NUM_1)
		.setProp("MAX-VAL", NUM_100)
		.endDeclaration();
		LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_12.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_4.theValue.floatValue())
		.setTitle(STR_NUMERIC)
		.setPrompt(true)
		.endDeclaration();
		// Field declared with the NUMERIC style.
		ENTRY_FIELD_2 = ScrFactory.getGUIEntryField("ENTRY_FIELD$2", MASK)
		.setStyle("NUMERIC")
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_16.theValue.floatValue())
		.setAtLine(NUM_4.theValue.floatValue())
		.setPrompt(true)
		.endDeclaration();
		LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_12.theValue.floatValue())
		.setAtColumn(NUM_38.theValue.floatValue())
		.setAtLine(NUM_4.theValue.floatValue())
		.setTitle(STR_SECURE)
		.setPrompt(true)
		.endDeclaration();
		// Field declared with the SECURE style.
		ENTRY_FIELD_3 = ScrFactory.getGUIEntryField("ENTRY_FIELD$3", MASK)
		.setStyle("SECURE")
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_50.theValue.floatValue())
		.setAtLine(NUM_4.theValue.floatValue())
		.setPrompt(true)
		.endDeclaration();
		LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_12.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_6.theValue.floatValue())
		.setTitle(STR_READ_ONLY)
		.setPrompt(true)
		.endDeclaration();
		// READ-ONLY field whose shown text comes from STR_READ_ONLY_TEXT through setFrom.
		ENTRY_FIELD_4 = ScrFactory.getGUIEntryField("ENTRY_FIELD$4", MASK)
		.setStyle("READ-ONLY")
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_16.theValue.floatValue())
		.setAtLine(NUM_6.theValue.floatValue())
		.setPrompt(true)
		.setFrom(STR_READ_ONLY_TEXT)
		.endDeclaration();
		// LABEL_5's title has no trailing colon, unlike the other labels' titles.
		LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_12.theValue.floatValue())
		.setAtColumn(NUM_38.theValue.floatValue())
		.setAtLine(NUM_6.theValue.floatValue())
		.setTitle(STR_PLACEHOLDER)
		.setPrompt(true)
		.endDeclaration();
		// Field that shows the PLACEHOLDER text until a value is typed.
		ENTRY_FIELD_5 = ScrFactory.getGUIEntryField("ENTRY_FIELD$5", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_50.theValue.floatValue())
		.setAtLine(NUM_6.theValue.floatValue())
		.setPrompt(true)
		.setProp("PLACEHOLDER", STR_TYPE_THE_VALUE)
		.endDeclaration();
		LABEL_6 = ScrFactory.getGUILabel("LABEL$6", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_12.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_8.theValue.floatValue())
		.setTitle(STR_BORDER_COLOR)
		.setPrompt(true)
		.endDeclaration();
		// Field given a BORDER-COLOR through the signed constant NUM_NEG_16711731.
		ENTRY_FIELD_6 = ScrFactory.getGUIEntryField("ENTRY_FIELD$6", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_16.theValue.floatValue())
		.setAtLine(NUM_8.theValue.floatValue())
		.setPrompt(true)
		.setProp("BORDER-COLOR", NUM_NEG_16711731)
		.endDeclaration();
		LABEL_7 = ScrFactory.getGUILabel("LABEL$7", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_10.theValue.floatValue())
		.setAtColumn(NUM_38.theValue.floatValue())
		.setAtLine(NUM_8.theValue.floatValue())
		.setTitle(STR_BITMAP)
		.setPrompt(true)
		.endDeclaration();
		// EF_BMP registers this object with the pair 2, 2 and EVENT_STATUS. The pair matches
		// perform's numbering, where section 2 is EF_BMP_EV. The bitmap is split into 16-wide
		// images: image 1 is shown leading, 3 trailing and 2 as the trailing rollover, and each
		// side has its own hint text.
		EF_BMP = ScrFactory.getGUIEntryField("EF_BMP", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_50.theValue.floatValue())
		.setAtLine(NUM_8.theValue.floatValue())
		.setPrompt(true)
		.setEventProc(this, 2, 2, EVENT_STATUS)
		.setProp("BITMAP-HANDLE", H_EF_ICON)
		.setProp("BITMAP-WIDTH", NUM_16)
		.setProp("BITMAP-NUMBER", NUM_1)
		.setProp("BITMAP-TRAILING-NUMBER", NUM_3)
		.setProp("BITMAP-TRAILING-ROLLOVER", NUM_2)
		.setProp("BITMAP-HINT", STR_CLICK_LEFT_BITMAP_EVENT)
		.setProp("BITMAP-TRAILING-HINT", STR_CLICK_RIGHT_BITMAP_EVENT)
		.endDeclaration();
		LABEL_8 = ScrFactory.getGUILabel("LABEL$8", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_12.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_10.theValue.floatValue())
		.setTitle(STR_BORDER_WIDTH)
		.setPrompt(true)
		.endDeclaration();
		// Field with its own BORDER-COLOR, followed by a series of BORDER-WIDTH settings.
		ENTRY_FIELD_7 = ScrFactory.getGUIEntryField("ENTRY_FIELD$7", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_16.theValue.floatValue())
		.setAtLine(NUM_10.theValue.floatValue())
		.setPrompt(true)
		.setProp("BORDER-COLOR", NUM_NEG_10079487)
		.setProp("BORDER-WIDTH", NUM_0)
		.setProp("BORDER-WIDTH", NUM_1)
		.setProp("BORDER-WIDTH", NUM_2)
		.setProp("BORDER-WIDTH", NUM_1)
		.endDeclaration();
		LABEL_9 = ScrFactory.getGUILabel("LABEL$9", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_12.theValue.floatValue())
		.setAtColumn(NUM_38.theValue.floatValue())
		.setAtLine(NUM_10.theValue.floatValue())
		.setTitle(STR_MARGIN_WIDTH)
		.setPrompt(true)
		.endDeclaration();
		// Field that starts with the text from STR_MARGIN_OF_10_PX, has a series of MARGIN-WIDTH
		// settings and a PLACEHOLDER.
		ENTRY_FIELD_8 = ScrFactory.getGUIEntryField("ENTRY_FIELD$8", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_50.theValue.floatValue())
		.setAtLine(NUM_10.theValue.floatValue())
		.setPrompt(true)
		.setFrom(STR_MARGIN_OF_10_PX)
		.setProp("MARGIN-WIDTH", NUM_1)
		.setProp("MARGIN-WIDTH", NUM_10)
		.setProp("MARGIN-WIDTH", NUM_1)
		.setProp("MARGIN-WIDTH", NUM_10)
		.setProp("PLACEHOLDER", STR_ENTRY_FIELD_WITH_MARGIN)
		.endDeclaration();
		// setSize(2, 12) makes this label two lines high and 12 cells wide, so its longer title
		// has room. LABEL_11 and LABEL_13 use the same size.
		LABEL_10 = ScrFactory.getGUILabel("LABEL$10", MASK)
		.setSizesInCell(true)
		.setSize(NUM_2.theValue.floatValue(), NUM_12.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_12.theValue.floatValue())
		.setTitle(STR_PROPOSAL_USA_STATES)
		.setPrompt(true)
		.endDeclaration();
		// EF_P is declared with no proposals. MAIN fills its PROPOSAL list only after the screen
		// is displayed.
		EF_P = ScrFactory.getGUIEntryField("EF_P", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_16.theValue.floatValue())
		.setAtLine(NUM_12.theValue.floatValue())
		.setPrompt(true)
		.endDeclaration();
		LABEL_11 = ScrFactory.getGUILabel("LABEL$11", MASK)
		.setSizesInCell(true)
		.setSize(NUM_2.theValue.floatValue(), NUM_12.theValue.floatValue())
		.setAtColumn(NUM_38.theValue.floatValue())
		.setAtLine(NUM_12.theValue.floatValue())
		.setTitle(STR_FORMAT_STRING_DATE)
		.setPrompt(true)
		.endDeclaration();
		// Field whose input is shaped by the FORMAT-STRING pattern in STR_DATE_PATTERN.
		ENTRY_FIELD_9 = ScrFactory.getGUIEntryField("ENTRY_FIELD$9", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_19.theValue.floatValue())
		.setAtColumn(NUM_50.theValue.floatValue())
		.setAtLine(NUM_12.theValue.floatValue())
		.setPrompt(true)
		.setProp("FORMAT-STRING", STR_DATE_PATTERN)
		.endDeclaration();
		LABEL_12 = ScrFactory.getGUILabel("LABEL$12", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_12.theValue.floatValue())
		.setAtColumn(NUM_2.theValue.floatValue())
		.setAtLine(NUM_15.theValue.floatValue())
		.setTitle(STR_MULTILINE)
		.setPrompt(true)
		.endDeclaration();
		ENTRY_FIELD_10 = ScrFactory.getGUIEntryField("ENTRY_FIELD$10", MASK)
		.setStyle("VSCROLL-BAR")
		.setStyle("USE-RETURN")
		.setStyle("MULTILINE")
		.setLinesInCell(true)
		.setSizesInCell(true)
		.setSize(NUM_4.theValue.floatValue(), NUM_19.theValue.floatValue())
		.setAtColumn(NUM_16.theValue.floatValue())
		.setAtLine(NUM_15.theValue.floatValue())
		.setPrompt(true)
		.setFrom(STR_LONG_TEXT_WRAP)
		.endDeclaration();
		LABEL_13 = ScrFactory.getGUILabel("LABEL$13", MASK)
		.setSizesInCell(true)
		.setSize(NUM_2.theValue.floatValue(), NUM_12.theValue.floatValue())
		.setAtColumn(NUM_38.theValue.floatValue())
		.setAtLine(NUM_15.theValue.floatValue())
		.setTitle(STR_MULTILINE_NO_WRAP)
		.setPrompt(true)
		.endDeclaration();
		// Same as ENTRY_FIELD_10 plus NO-WRAP, so it shows the long text unwrapped next to the
		// wrapped version.
		ENTRY_FIELD_11 = ScrFactory.getGUIEntryField("ENTRY_FIELD$11", MASK)
		.setStyle("NO-WRAP")
		.setStyle("VSCROLL-BAR")
		.setStyle("USE-RETURN")
		.setStyle("MULTILINE")
		.setLinesInCell(true)
		.setSizesInCell(true)
		.setSize(NUM_4.theValue.floatValue(), NUM_19.theValue.floatValue())
		.setAtColumn(NUM_50.theValue.floatValue())
		.setAtLine(NUM_15.theValue.floatValue())
		.setPrompt(true)
		.setFrom(STR_LONG_TEXT_NO_WRAP)
		.endDeclaration();
		// EXCEPTION-VALUE 27 on the Exit button matches the CRT_STATUS value MAIN tests to leave
		// its accept loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK)
		.setSizesInCell(true)
		.setSizes(NUM_8.theValue.floatValue())
		.setAtColumn(NUM_62.theValue.floatValue())
		.setAtLine(NUM_20.theValue.floatValue())
		.setTitle(STR_EXIT)
		.setPrompt(true)
		.setProp("EXCEPTION-VALUE", NUM_27)
		.endDeclaration();
		// RETURN_CODE is an 8-byte signed binary field of 18 digits starting at 0. call returns it
		// unless a GobackException carries its own return value.
		RETURN_CODE_MEM = Factory.getMem(8);
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	
    } 
	/**
	 * Stores the arguments both on this object and on the runtime Factory. It returns null, so on
	 * the first pass main calls the program with null arguments and call does not rebuild gArgs.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		

		Factory factory = Factory.get();
		
		this.gArgs = gArgs;
		
		factory.gArgs = gArgs;
		
		return null;
	}


    /**
     * Hands preloading to the runtime Factory. main calls it before every attempt to run the
     * program.
     */
    public static void _preload() {
		Factory.preload();
    }
    

    /**
     * Runs the program once, inside a loop that repeats only for NewRunUnitException. Every other
     * outcome reaches the break and sets the exit code: the value of call on a normal return, the
     * StopRunException code, or 255 for any other Throwable.
     */
    public static void main(String[] args) {
    	Object[] pushArgs = args;
        Logger isRootLog = null;
        IscobolCall program = null;
        Object[] callArgs = null;
        int first = 1;
        int result = 0;
        // The GUI factory is fetched before the constructor runs, because the constructor already
        // declares screen controls through ScrFactory.
        ScreenUtility.getGuiFactory();
        
		program = new ENTRY_FIELD();
		

		// callArgs becomes null here. See _setCommandLineArgs.
		callArgs = ((ENTRY_FIELD)program)._setCommandLineArgs(args);
		
		
        // The root logger may be null. Every use below checks for that, so the enter and exit
        // lines are written only when one exists.
        isRootLog = LoggerFactory.get(2);
        do {
            try {
                // The version check is made only for the first program. After a new run unit
                // starts, first is 0 and the check is skipped.
                if (first != 0) {
                    Version.checkVersion((IscobolClass)program);
                }
                _preload();
                // activeCallsPush may return a different object from the one passed in, and program
                // is reassigned so that the later call goes to the returned object.
                program = Factory.activeCallsPush(program, pushArgs);
                if (isRootLog != null) {
                    isRootLog.info("ENTER PROGRAM 'ENTRY_FIELD' {");
                }
                // call returns a CobolVar, either RETURN_CODE or a GobackException return value,
                // and toint turns it into the process exit code.
                result = ((CobolVar)program.call(callArgs)).toint();

            } catch (NewRunUnitException e) {
                
            	// The entry pushed for the finished program is popped before the program carried
            	// by the exception replaces it.
            	Factory.activeCallsPop();
                
            	program = e.call;
                
            	pushArgs = e.argv;
                // The new program gets the exception's argv as both its push arguments and its
                // call arguments. The result is reset to 0 before the loop repeats.
                callArgs = pushArgs;
                result = 0;
                first = 0;
                continue;
            } catch (StopRunException e) {
                // A STOP RUN ends the loop with the exit code the exception carries.
                result = e.getExitCode();

            } catch (Throwable th) {
                // Any other failure is logged with its full stack trace when a current log exists,
                // shown in an error box, and ends with exit code 255.
                Logger log = LoggerFactory.getCurrLog();
                if (log != null) {
                    StringWriter w = new StringWriter();
                    th.printStackTrace(new PrintWriter(w));
                    log.info(w.toString());
                }
                ErrorBox.show(th);
                result = 255;
            }
            finally {
            	
            	// Runs on every path, including a restart, so each ENTER line in the root log has
            	// a matching EXIT line.
            	if (isRootLog != null) {
					isRootLog.info("EXIT PROGRAM 'ENTRY_FIELD' }");
				}
            	
            }
            // Reached after a normal return, a STOP RUN or any other failure. Only the
            // NewRunUnitException branch skips it with continue.
            break;
        } while (true);
        // The runtime is stopped with the same code that is then passed to System.exit.
        Factory.stopRun(result);
        System.exit(result);
    }

    @Override
    public void finalize() {
    }

    /**
     * atProgramEnd is cleared before programFinalize runs, so repeated calls finalize the program
     * at most once.
     */
    public void myFinalize() {
		if (atProgramEnd) {
			atProgramEnd = false;
			programFinalize();
		}
    }

    private void programFinalize() {
    	
    }

    /**
     * The level this class reports as its own. iscobolRequired reports the lowest level it
     * accepts.
     */
    public int iscobolVersion() {
		return 1158;
    }

    public int iscobolRequired() {
		return 1154;
    }

    // Compiler flags, checked against the runtime when the class is loaded
    public static final String[] $comp_flags$ = {"ENTRY_FIELD", "-oe", "-b", "-sp=/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/issamples", "-jc", "-cghv", "-g", "-jj"};
    static {
        // A NoSuchMethodError from checkCompileFlags is ignored, so the class still loads on a
        // runtime that lacks that method.
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {}
    }
    
    private static byte[] CLASS_UID = new byte[] { 
        115,120,115,118,118,114,118,116,115,113,115,118,118,113,118,116,114,124,115,121,
        115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,113,115,121,
        115,119,115,112,115,112,115,113,115,112,115,113 
    };
    /**
     * Starts true and is cleared by the first myFinalize call.
     */
    private boolean atProgramEnd = true;
    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * Holds the last exception MAIN caught: either an overflow of the CUST_FONT call or an
     * AcceptException from the accept loop.
     */
    private Throwable EXCEPTION_OBJECT;
	
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private byte[] DEFAULT_FONT_MEM;
	private NumericVar DEFAULT_FONT;
	private byte[] LM_ZOOM_MEM;
	private NumericVar LM_ZOOM;
	private byte[] CRT_STATUS_MEM;
	private NumericVar CRT_STATUS;
	private byte[] HWIN_MEM;
	private NumericVar HWIN;
	private byte[] CLOSE_WIN_MEM;
	private NumericVar CLOSE_WIN;
	
	private byte[] CONTROL_FONT_MEM;
	private NumericVar CONTROL_FONT;
	private byte[] H_EF_ICON_MEM;
	private NumericVar H_EF_ICON;
	private byte[] EF_BMP_STATUS_MEM;
	private NumericVar EF_BMP_STATUS;
	private byte[] MASK_MEM;
	private BaseGUIControl MASK;
	private BaseGUIControl LABEL;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl ENTRY_FIELD_1;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl ENTRY_FIELD_2;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl ENTRY_FIELD_3;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl ENTRY_FIELD_4;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl ENTRY_FIELD_5;
	private BaseGUIControl LABEL_6;
	private BaseGUIControl ENTRY_FIELD_6;
	private BaseGUIControl LABEL_7;
	private BaseGUIControl EF_BMP;
	private BaseGUIControl LABEL_8;
	private BaseGUIControl ENTRY_FIELD_7;
	private BaseGUIControl LABEL_9;
	private BaseGUIControl ENTRY_FIELD_8;
	private BaseGUIControl LABEL_10;
	private BaseGUIControl EF_P;
	private BaseGUIControl LABEL_11;
	private BaseGUIControl ENTRY_FIELD_9;
	private BaseGUIControl LABEL_12;
	private BaseGUIControl ENTRY_FIELD_10;
	private BaseGUIControl LABEL_13;
	private BaseGUIControl ENTRY_FIELD_11;
	private BaseGUIControl PB_EXIT;
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
  // Start initialized statics
  static final PicX STR_GEORGIA = Factory.getStrLiteral("Georgia");
  static final PicX STR_NEW_JERSEY = Factory.getStrLiteral("New Jersey");
  static final PicX STR_WYOMING = Factory.getStrLiteral("Wyoming");
  static final PicX STR_ARKANSAS = Factory.getStrLiteral("Arkansas");
  static final PicX STR_MISSOURI = Factory.getStrLiteral("Missouri");
  static final PicX STR_BORDER_WIDTH = Factory.getStrLiteral("Border-width:");
  static final PicX STR_MASSACHUSETTS = Factory.getStrLiteral("Massachusetts");
  static final PicX STR_MONTANA = Factory.getStrLiteral("Montana");
  static final PicX STR_KANSAS = Factory.getStrLiteral("Kansas");
  static final PicX STR_MAINE = Factory.getStrLiteral("Maine");
  /**
   * The second argument to getNumLiteral matches the digit count of the value: 2 for 10, 3 for 100
   * and 8 for -16711731.
   */
  static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,false);
  static final NumericVar NUM_12 = Factory.getNumLiteral(12L,2,0,false);
  static final NumericVar NUM_15 = Factory.getNumLiteral(15L,2,0,false);
  /**
   * EF_BMP_EV compares EVENT_TYPE with NUM_16400; WIN_EVT compares it with NUM_1 and NUM_16415.
   */
  static final NumericVar NUM_16400 = Factory.getNumLiteral(16400L,5,0,false);
  static final NumericVar NUM_16 = Factory.getNumLiteral(16L,2,0,false);
  static final NumericVar NUM_NEG_16711731 = Factory.getNumLiteral(-16711731L,8,0,false);
  static final PicX STR_ILLINOIS = Factory.getStrLiteral("Illinois");
  static final NumericVar NUM_19 = Factory.getNumLiteral(19L,2,0,false);
  /**
   * Name of the runtime setting MAIN assigns, with STR_NEG_14675438 as its value.
   */
  static final PicX STR_GUI_CURR_EF_BCOLOR = Factory.getStrLiteral("gui.curr_ef_bcolor");
  static final PicX STR_SPINNER = Factory.getStrLiteral("Spinner:");
  static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
  static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
  static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
  static final PicX STR_NEW_HAMPSHIRE = Factory.getStrLiteral("New Hampshire");
  static final PicX STR_UTAH = Factory.getStrLiteral("Utah");
  static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
  static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
  static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
  static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,0,false);
  static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
  static final PicX STR_RHODE_ISLAND = Factory.getStrLiteral("Rhode Island");
  static final NumericVar NUM_21 = Factory.getNumLiteral(21L,2,0,false);
  static final PicX STR_NEG_14675438 = Factory.getStrLiteral("-14675438");
  static final PicX STR_FORMAT_STRING_DATE = Factory.getStrLiteral("Format String: (Date)");
  static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
  static final PicX STR_PROPOSAL_USA_STATES = Factory.getStrLiteral("Proposal: (USA states)");
  static final PicX STR_MINNESOTA = Factory.getStrLiteral("Minnesota");
  static final PicX STR_TYPE_THE_VALUE = Factory.getStrLiteral("Type the value");
  static final PicX STR_MARYLAND = Factory.getStrLiteral("Maryland");
  static final PicX STR_ENTRY_FIELD_CONTROL = Factory.getStrLiteral("ENTRY-FIELD Control");
  static final PicX STR_NORTH_CAROLINA = Factory.getStrLiteral("North Carolina");
  static final PicX STR_WEST_VIRGINIA = Factory.getStrLiteral("West Virginia");
  static final PicX STR_ENTRY_FIELD_WITH_MARGIN = Factory.getStrLiteral("Entry-field with margin");
  static final NumericVar NUM_38 = Factory.getNumLiteral(38L,2,0,false);
  static final PicX STR_OKLAHOMA = Factory.getStrLiteral("Oklahoma");
  static final PicX STR_DELAWARE = Factory.getStrLiteral("Delaware");
  static final PicX STR_BITMAP = Factory.getStrLiteral("Bitmap:");
  static final PicX STR_CONNECTICUT = Factory.getStrLiteral("Connecticut");
  static final PicX STR_NEW_MEXICO = Factory.getStrLiteral("New Mexico");
  static final PicX STR_WASHINGTON = Factory.getStrLiteral("Washington");
  static final PicX STR_MULTILINE_NO_WRAP = Factory.getStrLiteral("Multiline no-wrap:");
  static final PicX STR_MISSISSIPPI = Factory.getStrLiteral("Mississippi");
  static final PicX STR_ALASKA = Factory.getStrLiteral("Alaska");
  static final PicX STR_MICHIGAN = Factory.getStrLiteral("Michigan");
  static final PicX STR_OREGON = Factory.getStrLiteral("Oregon");
  static final PicX STR_IDAHO = Factory.getStrLiteral("Idaho");
  static final PicX STR_ARIZONA = Factory.getStrLiteral("Arizona");
  static final PicX STR_LONG_TEXT_WRAP = Factory.getStrLiteral("This is a long text that will wrap automatically");
  static final PicX STR_MARGIN_OF_10_PX = Factory.getStrLiteral("Margin of 10 px");
  static final PicX STR_DATE_PATTERN = Factory.getStrLiteral("##/##/####");
  static final PicX STR_FLORIDA = Factory.getStrLiteral("Florida");
  static final PicX STR_IOWA = Factory.getStrLiteral("Iowa");
  static final PicX STR_NEBRASKA = Factory.getStrLiteral("Nebraska");
  static final NumericVar NUM_50 = Factory.getNumLiteral(50L,2,0,false);
  static final PicX STR_COLORADO = Factory.getStrLiteral("Colorado");
  static final PicX STR_MULTILINE = Factory.getStrLiteral("Multiline:");
  static final PicX STR_LOUISIANA = Factory.getStrLiteral("Louisiana");
  static final PicX STR_SECURE = Factory.getStrLiteral("Secure:");
  static final PicX STR_ALABAMA = Factory.getStrLiteral("Alabama");
  static final PicX STR_KENTUCKY = Factory.getStrLiteral("Kentucky");
  static final PicX STR_NORMAL = Factory.getStrLiteral("Normal:");
  static final PicX STR_INDIANA = Factory.getStrLiteral("Indiana");
  static final PicX STR_NUMERIC = Factory.getStrLiteral("Numeric:");
  static final PicX STR_READ_ONLY = Factory.getStrLiteral("Read Only:");
  static final PicX STR_SOUTH_CAROLINA = Factory.getStrLiteral("South Carolina");
  static final PicX STR_MARGIN_WIDTH = Factory.getStrLiteral("Margin-width:");
  static final NumericVar NUM_NEG_10079487 = Factory.getNumLiteral(-10079487L,8,0,false);
  static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
  /**
   * Relative path of the image file MAIN loads through W$BITMAP.
   */
  static final PicX STR_EF_ICON_FILE = Factory.getStrLiteral("files/ef-icon.png");
  static final PicX STR_NEW_YORK = Factory.getStrLiteral("New York");
  static final NumericVar NUM_65 = Factory.getNumLiteral(65L,2,0,false);
  static final PicX STR_VIRGINIA = Factory.getStrLiteral("Virginia");
  static final PicX STR_CALIFORNIA = Factory.getStrLiteral("California");
  static final PicX STR_WISCONSIN = Factory.getStrLiteral("Wisconsin");
  static final PicX STR_PLACEHOLDER = Factory.getStrLiteral("Placeholder");
  static final PicX STR_EXIT = Factory.getStrLiteral("Exit");
  static final PicX STR_OHIO = Factory.getStrLiteral("Ohio");
  static final PicX STR_LONG_TEXT_NO_WRAP = Factory.getStrLiteral("This is a long text that will not wrap automatically");
  static final PicX STR_CLICK_LEFT_BITMAP_EVENT = Factory.getStrLiteral("Click here to fire ef-bmp-left-bmp-click event");
  static final PicX STR_BORDER_COLOR = Factory.getStrLiteral("Border-color:");
  static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
  static final NumericVar NUM_70 = Factory.getNumLiteral(70L,2,0,false);
  static final PicX STR_TEXAS = Factory.getStrLiteral("Texas");
  static final PicX STR_TENNESSEE = Factory.getStrLiteral("Tennessee");
  static final PicX STR_SOUTH_DAKOTA = Factory.getStrLiteral("South Dakota");
  static final PicX STR_NORTH_DAKOTA = Factory.getStrLiteral("North Dakota");
  static final NumericVar NUM_100 = Factory.getNumLiteral(100L,3,0,false);
  static final PicX STR_NEVADA = Factory.getStrLiteral("Nevada");
  static final PicX STR_HAWAII = Factory.getStrLiteral("Hawaii");
  static final PicX STR_VERMONT = Factory.getStrLiteral("Vermont");
  static final PicX STR_PENNSYLVANIA = Factory.getStrLiteral("Pennsylvania");
  static final PicX STR_READ_ONLY_TEXT = Factory.getStrLiteral("read only text");
  static final PicX STR_CLICK_RIGHT_BITMAP_EVENT = Factory.getStrLiteral("Click here to fire ef-bmp-right-bmp-click event");
  // End initialized statics


    public Object call(Object[] argv) 
    {
    	// The version check runs on every call, including the call made from main.
    	Version.checkVersion(this);

    	// gArgs is rebuilt only when no arguments were set earlier and argv is non-null. Each
    	// argument becomes its toString, and null entries stay null in the array.
    	if (gArgs == null && argv != null) {
    		gArgs = new String[argv.length];
	    	for (int i = 0; i < argv.length; i++) {
		    	if (argv[i] != null) {
		    		gArgs[i] = argv[i].toString();
		    	}
	    	}
			Factory.get().gArgs = gArgs;
    	}
        try {
            // MAIN always ends by throwing GobackException, and perform does not catch it, so this
            // call never runs EF_BMP_EV or WIN_EVT. Those sections run only when the runtime
            // invokes them for events.
            perform(1, 3);
        } catch (GobackException ge) {
            // A goback that carries a return value returns that value; otherwise call falls
            // through and returns RETURN_CODE.
            if (ge.getReturnValue() != null) {
                return ge.getReturnValue();
            }
        }
        return RETURN_CODE;
    }

	public void perform(int startPar, int endPar) {
	    // The switch cases deliberately have no break. Execution starts at section startPar and
	    // runs each later section in turn until the section numbered endPar has run. perform(1, 3)
	    // runs MAIN, then EF_BMP_EV, then WIN_EVT. perform(2, 2) runs only EF_BMP_EV. A startPar
	    // outside 1..3 ends the loop at once.
	    boolean cycle = true;
	    // A GotoException sends control back into the switch at the section number it carries. An
	    // ExitSectionException ends the loop.
	    while (cycle) {
	        try {
	        switch (startPar) {
	            case 1:
	                // Each section returns 0, and that value is stored in startPar. On
	                // fall-through the next case runs anyway, so the value matters only if the
	                // loop repeats.
	                startPar = MAIN();
	                if (endPar == 1) { cycle = false; continue; }
	            case 2:
	                startPar = EF_BMP_EV();
	                if (endPar == 2) { cycle = false; continue; }
	            case 3:
	                startPar = WIN_EVT();
	                if (endPar == 3) { cycle = false; continue; }
	            default:
	                cycle = false; continue;
	            }
	        } catch (GotoException ge) {
	            startPar = ge.parNum;
	        } catch (ExitSectionException ee) {
	            cycle = false;
	        }
	    } 
	}

	/**
	 * Sets up the bitmap, font, window and screen; accepts input until Exit or a window close;
	 * then tears everything down and returns with GobackException. Each accept may trigger
	 * EF_BMP_EV or WIN_EVT, which leave their result in EF_BMP_STATUS or CLOSE_WIN for this loop
	 * to act on.
	 */
	private final int MAIN() throws GotoException {
		
		// Any bitmap click left over from an earlier run is cleared before the loop starts reading
		// EF_BMP_STATUS.
		EF_BMP_STATUS.set((long)0);
		
		// W$BITMAP is called with 3 and the icon file path, and its result becomes H_EF_ICON. An
		// overflow is rethrown wrapped in WrapperException, which leaves MAIN.
		try {
			((CobolVar)Factory.call("W$BITMAP", null, new Object[]{NUM_3.byVal(), STR_EF_ICON_FILE.byVal()})).moveTo(H_EF_ICON);
		} catch (CallOverflowException COE) {
			throw new WrapperException(COE);
		}
		
		// Sets the runtime setting named by STR_GUI_CURR_EF_BCOLOR to the text of STR_NEG_14675438
		// before the screen is shown.
		Factory.setEnv(new String[]{STR_GUI_CURR_EF_BCOLOR.toString()}, new String[]{STR_NEG_14675438.toString()});
		
		try {
			
			// CUST_FONT gets CONTROL_FONT by reference so it can fill it, and its result is stored
			// in RETURN_CODE. If the call overflows, the exception is recorded and DEFAULT_FONT is
			// copied into CONTROL_FONT, so the window always receives a font value.
			RETURN_CODE.set(Factory.call("CUST_FONT", null, new CobolVar[]{CONTROL_FONT.byRef()}));
		
		} catch (CallOverflowException e) {
		
			EXCEPTION_OBJECT = e;
			DEFAULT_FONT.moveTo(CONTROL_FONT);
		
		}
		/* Start DISPLAY WINDOW */
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue())
				.setAtColumn(NUM_65.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(STR_ENTRY_FIELD_CONTROL)
				.setTitlePosition(2)
				.setBackLow(true)
				.setEventProc(this, 3, 3, EVENT_STATUS)
				.setControlFont(CONTROL_FONT)
				.setResizable(true)
				.setMinSize(NUM_70)
				.setMinLines(NUM_21)
				.setLayoutManager(LM_ZOOM)
				.setHandle(HWIN)
				.endDisplay();
		}
		/* End DISPLAY WINDOW */
		/* Start DISPLAY CONTROL */
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		/* End DISPLAY CONTROL */
		/* Start MODIFY CONTROL */
		ScrFactory.getGUIEnviroment().modifyControl(EF_P).modifyProp("RESET-PROPOSALS", NUM_1).endModify();
		/* End MODIFY CONTROL */
		/* Start MODIFY CONTROL */
		ScrFactory.getGUIEnviroment().modifyControl(EF_P)
				.modifyProp("PROPOSAL", STR_ALABAMA)
				.modifyProp("PROPOSAL", STR_ALASKA)
				.modifyProp("PROPOSAL", STR_ARIZONA)
				.modifyProp("PROPOSAL", STR_ARKANSAS)
				.modifyProp("PROPOSAL", STR_CALIFORNIA)
				.modifyProp("PROPOSAL", STR_COLORADO)
				.modifyProp("PROPOSAL", STR_CONNECTICUT)
				.modifyProp("PROPOSAL", STR_DELAWARE)
				.modifyProp("PROPOSAL", STR_FLORIDA)
				.modifyProp("PROPOSAL", STR_GEORGIA)
				.modifyProp("PROPOSAL", STR_HAWAII)
				.modifyProp("PROPOSAL", STR_IDAHO)
				.modifyProp("PROPOSAL", STR_ILLINOIS)
				.modifyProp("PROPOSAL", STR_INDIANA)
				.modifyProp("PROPOSAL", STR_IOWA)
				.modifyProp("PROPOSAL", STR_KANSAS)
				.modifyProp("PROPOSAL", STR_KENTUCKY)
				.modifyProp("PROPOSAL", STR_LOUISIANA)
				.modifyProp("PROPOSAL", STR_MAINE)
				.modifyProp("PROPOSAL", STR_MARYLAND)
				.modifyProp("PROPOSAL", STR_MASSACHUSETTS)
				.modifyProp("PROPOSAL", STR_MICHIGAN)
				.modifyProp("PROPOSAL", STR_MINNESOTA)
				.modifyProp("PROPOSAL", STR_MISSISSIPPI)
				.modifyProp("PROPOSAL", STR_MISSOURI)
				.modifyProp("PROPOSAL", STR_MONTANA)
				.modifyProp("PROPOSAL", STR_NEBRASKA)
				.modifyProp("PROPOSAL", STR_NEVADA)
				.modifyProp("PROPOSAL", STR_NEW_HAMPSHIRE)
				.modifyProp("PROPOSAL", STR_NEW_JERSEY)
				.modifyProp("PROPOSAL", STR_NEW_MEXICO)
				.modifyProp("PROPOSAL", STR_NEW_YORK)
				.modifyProp("PROPOSAL", STR_NORTH_CAROLINA)
				.modifyProp("PROPOSAL", STR_NORTH_DAKOTA)
				.modifyProp("PROPOSAL", STR_OHIO)
				.modifyProp("PROPOSAL", STR_OKLAHOMA)
				.modifyProp("PROPOSAL", STR_OREGON)
				.modifyProp("PROPOSAL", STR_PENNSYLVANIA)
				.modifyProp("PROPOSAL", STR_RHODE_ISLAND)
				.modifyProp("PROPOSAL", STR_SOUTH_CAROLINA)
				.modifyProp("PROPOSAL", STR_SOUTH_DAKOTA)
				.modifyProp("PROPOSAL", STR_TENNESSEE)
				.modifyProp("PROPOSAL", STR_TEXAS)
				.modifyProp("PROPOSAL", STR_UTAH)
				.modifyProp("PROPOSAL", STR_VERMONT)
				.modifyProp("PROPOSAL", STR_VIRGINIA)
				.modifyProp("PROPOSAL", STR_WASHINGTON)
				.modifyProp("PROPOSAL", STR_WEST_VIRGINIA)
				.modifyProp("PROPOSAL", STR_WISCONSIN)
				.modifyProp("PROPOSAL", STR_WYOMING)
				.endModify();
		/* End MODIFY CONTROL */
		/* Start ACCEPT LOOP */
		while (true) {
			// The exit test runs before each accept. A Exit press (CRT_STATUS 27) or a window
			// close (CLOSE_WIN 1) seen during one accept therefore ends the loop on the next pass,
			// after any pending message box has been shown.
			if (CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue || CLOSE_WIN.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) { break; }
			// An AcceptException is recorded and the loop goes on, so a failed accept does not end
			// the program.
			try {
				/* Start ACCEPT */
				CobolRecordAccept recordAccept = null;
				// No timeout is set, so each accept waits until the user acts.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					
					// The inner loop accepts repeatedly until isAcceptTerminated reports that the
					// accept is finished. The event procedures registered on EF_BMP and the window
					// run during these accepts.
					recordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, recordAccept, false), true, false);
					
					// responseAccept and manageAcceptException run only when the event action read
					// from EVENT_STATUS is not 2.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, recordAccept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true);
					}
				} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true));
				/* End ACCEPT */
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			// The flag is reset to 0 before the message box is shown, so a single click produces a
			// single box. A value of 0 shows nothing.
			switch (EF_BMP_STATUS.toint()) { // EVALUATE
			case 1:
			
				EF_BMP_STATUS.set((long)0);
				/* Start MESSAGE BOX */
				ScrFactory.getGUIMessageBox()
						.setText("Clicked on left bitmap")
						.setAcceptTimeout(null)
						.isCp(false)
						.show(null);
				/* End MESSAGE BOX */
				break;
			case 2:
			
				EF_BMP_STATUS.set((long)0);
				/* Start MESSAGE BOX */
				ScrFactory.getGUIMessageBox()
						.setText("Clicked on right bitmap")
						.setAcceptTimeout(null)
						.isCp(false)
						.show(null);
				/* End MESSAGE BOX */
				break;
			}
			// ACCEPT_CONTROL, the first byte of SCREEN_CONTROL, is set to 4 before the next
			// accept.
			ACCEPT_CONTROL.set((long)4);
		}
		/* End ACCEPT LOOP */
		/* Start DESTROY */
		ScrFactory.getGUIEnviroment().destroy(MASK);
		/* End DESTROY */
		/* Start DESTROY */
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		/* End DESTROY */
		/* Start DESTROY */
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		/* End DESTROY */
		
		try {
			// The handle loaded at the start is passed back to W$BITMAP with 2, and the result is
			// stored in RETURN_CODE, which call returns. As at the start, an overflow becomes a
			// WrapperException.
			RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[]{NUM_2.byVal(), H_EF_ICON.byRef()}));
		} catch (CallOverflowException COE) {
			throw new WrapperException(COE);
		}
		
		// Throws the shared GobackException.go instance. call catches it and returns its return
		// value if it has one, otherwise RETURN_CODE.
		throw (GobackException.go);
	}

	/**
	 * Handles EF_BMP events. Only EVENT_TYPE 16400 with EVENT_DATA_1 equal to 1 or 2 has an
	 * effect: EVENT_ACTION becomes 1 and EF_BMP_STATUS records which bitmap was clicked, for MAIN
	 * to show after the accept. Any other type or data value changes nothing.
	 */
	private final int EF_BMP_EV() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_16400.theValue)==0) {
			switch (EVENT_DATA_1.toint()) { // EVALUATE
			case 1:
				// EVENT_ACTION is byte 24 of EVENT_STATUS, so this write goes straight into the
				// event record the runtime passed in.
				NUM_1.moveTo(EVENT_ACTION);
				EF_BMP_STATUS.set((long)1);
				break;
			case 2:
				NUM_1.moveTo(EVENT_ACTION);
				EF_BMP_STATUS.set((long)2);
				break;
			}
		}
		return (0);
	}

	/**
	 * Handles window events. EVENT_TYPE 1 only sets CLOSE_WIN. Type 16415 also sets EVENT_ACTION
	 * to 7 before setting CLOSE_WIN. The accept loop in MAIN ends once it sees CLOSE_WIN equal to
	 * 1.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_1.theValue)==0) {
			CLOSE_WIN.set((long)1);
		}
		else if (EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0) {
			EVENT_ACTION.set((long)7);
			CLOSE_WIN.set((long)1);
		}
		return (0);
	}
}
