/*
 * Shows a small pop-up notification from a 15-byte caller record (corner, timeout, delay, bitmap
 * handle) and a text of any length. The program can sleep first, then splits the text on line
 * feeds into up to five labels, sizes a hidden window in the chosen corner, paints a prepared
 * screen into it and then makes it visible. The constructor builds that screen once and binds its
 * labels and bitmap to working fields, so whatever MAIN writes into those fields appears when the
 * screen is displayed. Control runs from main, which manages run units, into call, which links the
 * arguments, then perform, which dispatches to MAIN. MAIN leaves by throwing GobackException, and
 * call catches it to return the result.
 */
import com.iscobol.debugger.Debugger;
import com.iscobol.debugger.IscobolDebugger;
import com.iscobol.debugger.IscobolDebuggerExtension;
import com.iscobol.debugger.Level88;
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.DebuggerHelper;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Finalizable;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IDebuggerHelper;
import com.iscobol.rts.IsInitial;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Stack;

public class NOTIFPROG implements IscobolClass,IscobolCall,Finalizable,IsInitial,IscobolDebugger,IscobolDebuggerExtension
{
	/**
	 * Kept on the instance and also copied into the Factory instance, so the runtime can reach the
	 * command-line arguments too.
	 */
	String[] gArgs;
	/**
	 * Returns null, so the first call made from main gets no arguments and the linkage fields stay
	 * unlinked on that run.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs=gArgs;
		return null;
	}
	/**
	 * main calls this at the start of every pass of its run-unit loop.
	 */
	public static void _preload() {
		Factory.preload();
	}
	/**
	 * Field initializers run before this body, so NOTIF_LABEL, NOTIF_V and NOTIF_BMP_HANDLE
	 * already exist when the controls below bind to them. Moving those fields into this
	 * constructor after the screen code would hand the controls null references.
	 */
	public NOTIFPROG() {
		ScrFactory.getGUIEnviroment().setProgName("NOTIFPROG");
        MASK_NOTIFICATION_MEM = Factory.getMem(0);
        // Parent of every control built below; MAIN later displays it inside the notification
        // window, looked up through H_NOTIFICATION.
        MASK_NOTIFICATION = ScrFactory.getControl("MASK_NOTIFICATION", null, null)
           .setStyle("TEMPORARY")
           .setPrompt(true)
           .endDeclaration(); 
        // A 32 by 32 image whose lines and sizes are measured in pixels. It draws picture number 2
        // of the bitmap whose handle the caller puts at offset 11 of the linkage record.
        BITMAP = ScrFactory.getGUIBitmap("BITMAP", MASK_NOTIFICATION)
           .setStyle("USE-NOTIFY-MOUSE")
           .setLinesInPixel(true)
           .setSizesInPixel(true)
           .setSize(Factory.getNumLiteral(32L, 2, 0, false).theValue.floatValue(),Factory.getNumLiteral(32L, 2, 0, false).theValue.floatValue())
           .setAtColumn(Factory.getNumLiteral(2L, 1, 0, false).theValue.floatValue())
           .setAtLine(Factory.getNumLiteral(22L, 1, 1, false).num().floatValue())
           .setPrompt(true)
           .setProp("BITMAP-HANDLE", NOTIF_BMP_HANDLE)
           .setProp("BITMAP-NUMBER", Factory.getNumLiteral(2L, 1, 0, false))
           .endDeclaration(); 
        // Heading label with a constant HTML title; unlike the five text labels below, it has no
        // visibility binding.
        LABEL = ScrFactory.getGUILabel("LABEL", MASK_NOTIFICATION)
           .setStyle("TRANSPARENT")
           .setSizes(Factory.getNumLiteral(35L, 2, 0, false).theValue.floatValue())
           .setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue())
           .setAtLine(Factory.getNumLiteral(18L, 1, 1, false).num().floatValue())
           .setTitle(Factory.getStrLiteral("<HTML><b>isCOBOL ControlSet - 2025R2</b></HTML>"))
           .setColorForeRGB(Factory.getNumLiteral(13619151L, 8, 0, false).theValue.intValue())
           .setPrompt(true)
           .endDeclaration(); 
        // The five text labels share width 50 and one column, and step down by 10 (28, 38, 48, 58,
        // 68). Label n takes its title from NOTIF_LABEL occurrence n and its visibility from
        // NOTIF_V occurrence n.
        LABEL_1 = ScrFactory.getGUILabel("LABEL$1", MASK_NOTIFICATION)
           .setSizes(Factory.getNumLiteral(50L, 2, 0, false).theValue.floatValue())
           .setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue())
           .setAtLine(Factory.getNumLiteral(28L, 1, 1, false).num().floatValue())
           .setTitle(NOTIF_LABEL.at(1))
           .setColorForeRGB(Factory.getNumLiteral(9671570L, 7, 0, false).theValue.intValue())
           .setPrompt(true)
           .setVisible(NOTIF_V.at(1))
           .endDeclaration(); 
        LABEL_2 = ScrFactory.getGUILabel("LABEL$2", MASK_NOTIFICATION)
           .setSizes(Factory.getNumLiteral(50L, 2, 0, false).theValue.floatValue())
           .setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue())
           .setAtLine(Factory.getNumLiteral(38L, 1, 1, false).num().floatValue())
           .setTitle(NOTIF_LABEL.at(2))
           .setColorForeRGB(Factory.getNumLiteral(9671570L, 7, 0, false).theValue.intValue())
           .setPrompt(true)
           .setVisible(NOTIF_V.at(2))
           .endDeclaration(); 
        LABEL_3 = ScrFactory.getGUILabel("LABEL$3", MASK_NOTIFICATION)
           .setSizes(Factory.getNumLiteral(50L, 2, 0, false).theValue.floatValue())
           .setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue())
           .setAtLine(Factory.getNumLiteral(48L, 1, 1, false).num().floatValue())
           .setTitle(NOTIF_LABEL.at(3))
           .setColorForeRGB(Factory.getNumLiteral(9671570L, 7, 0, false).theValue.intValue())
           .setPrompt(true)
           .setVisible(NOTIF_V.at(3))
           .endDeclaration(); 
        LABEL_4 = ScrFactory.getGUILabel("LABEL$4", MASK_NOTIFICATION)
           .setSizes(Factory.getNumLiteral(50L, 2, 0, false).theValue.floatValue())
           .setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue())
           .setAtLine(Factory.getNumLiteral(58L, 1, 1, false).num().floatValue())
           .setTitle(NOTIF_LABEL.at(4))
           .setColorForeRGB(Factory.getNumLiteral(9671570L, 7, 0, false).theValue.intValue())
           .setPrompt(true)
           .setVisible(NOTIF_V.at(4))
           .endDeclaration(); 
        LABEL_5 = ScrFactory.getGUILabel("LABEL$5", MASK_NOTIFICATION)
           .setSizes(Factory.getNumLiteral(50L, 2, 0, false).theValue.floatValue())
           .setAtColumn(Factory.getNumLiteral(72L, 1, 1, false).num().floatValue())
           .setAtLine(Factory.getNumLiteral(68L, 1, 1, false).num().floatValue())
           .setTitle(NOTIF_LABEL.at(5))
           .setColorForeRGB(Factory.getNumLiteral(9671570L, 7, 0, false).theValue.intValue())
           .setPrompt(true)
           .setVisible(NOTIF_V.at(5))
           .endDeclaration(); 
		// An 18-digit, 8-byte binary that starts at zero; call returns it whenever GOBACK carries
		// no value of its own.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,Factory.getNumLiteral(0L, 1, 0, false),null,null,"RETURN-CODE",false,18,0,true,false, false);
		// Built over RETURN_CODE's own 8 bytes and flagged as a redefinition, so both names read
		// and write the same storage.
		RETURN_UNSIGNED = Factory.getVarBinary(RETURN_CODE,0,8,false,Factory.getNumLiteral(0L, 1, 0, false),null,null,"RETURN-UNSIGNED",false,18,0,false,false, false);
		RETURN_UNSIGNED.setAsRedefines();
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false, false);
	}
	private void programFinalize()
	{
	}
	/**
	 * Makes programFinalize run at most once per instance; myFinalize clears it, and nothing in
	 * this class sets it back.
	 */
	private boolean atProgramEnd = true;
	/**
	 * Left empty, so garbage collection triggers no program cleanup; the finally block in call
	 * runs myFinalize instead.
	 */
	@Override
	public void finalize() {
	}
	public void myFinalize() {
		if (atProgramEnd) {
		atProgramEnd = false;
		programFinalize();
		}
	}
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private NumericVar RETURN_UNSIGNED;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * Receives the window handle from setHandle when MAIN opens the window. It then selects that
	 * window both for displaying the screen and for making it visible.
	 */
	private byte[] H_NOTIFICATION_MEM = Factory.getMem(4);
	private NumericVar H_NOTIFICATION = Factory.getVarObject(H_NOTIFICATION_MEM,0,4,false,Factory.getNumLiteral(0L, 1, 0, false),null,null,"H-NOTIFICATION",false,10,0,false,false, false);
	/**
	 * Holds 6 digits with 3 decimals, enough for NOTIF_DELAY divided by 100: the largest input,
	 * 99999, gives 999.990.
	 */
	private byte[] WRK_DELAY_MEM = Factory.getMem(6);
	private NumericVar WRK_DELAY = Factory.getVarDisplayAcu(WRK_DELAY_MEM,0,6,false,Factory.getNumLiteral(0L, 1, 0, false),null,null,"WRK-DELAY",false,6,3,false,false, false);
	/**
	 * Window height in lines: MAIN starts it at 3 and adds one per non-blank text line, so it ends
	 * between 3 and 8.
	 */
	private byte[] NOTIF_LINES_MEM = Factory.getMem(2);
	private NumericVar NOTIF_LINES = Factory.getVarDisplayAcu(NOTIF_LINES_MEM,0,2,false,Factory.getNumLiteral(0L, 1, 0, false),null,null,"NOTIF-LINES",false,2,0,false,false, false);
	private byte[] NOTIF_SIZE_MEM = Factory.getMem(2);
	private NumericVar NOTIF_SIZE = Factory.getVarDisplayAcu(NOTIF_SIZE_MEM,0,2,false,Factory.getNumLiteral(0L, 1, 0, false),null,null,"NOTIF-SIZE",false,2,0,false,false, false);
	/**
	 * 250 bytes laid out as 5 occurrences of 50 characters, one for each line split off
	 * NOTIF_TEXT.
	 */
	private byte[] NOTIF_LABEL_MEM = Factory.getMem(250);
	private PicX NOTIF_LABEL = Factory.getVarAlphanum(NOTIF_LABEL_MEM,0,50,false,null,new int[]{50},new int[]{5},"NOTIF-LABEL",false, false);
	/**
	 * Five one-digit flags that run parallel to NOTIF_LABEL; a 1 in slot n makes text label n
	 * visible.
	 */
	private byte[] NOTIF_V_MEM = Factory.getMem(5);
	private NumericVar NOTIF_V = Factory.getVarDisplayAcu(NOTIF_V_MEM,0,1,false,Factory.getNumLiteral(0L, 1, 0, false),new int[]{1},new int[]{5},"NOTIF-V",false,1,0,false,false, false);
	/**
	 * One-digit subscript for the 1 to 5 loop; the loop stops when it reaches 6, which still fits
	 * in one digit.
	 */
	private byte[] IDX_MEM = Factory.getMem(1);
	private NumericVar IDX = Factory.getVarDisplayAcu(IDX_MEM,0,1,false,Factory.getNumLiteral(0L, 1, 0, false),null,null,"IDX",false,1,0,false,false, false);
	/**
	 * Obtained by name through getSharedMem rather than allocated privately like the other fields.
	 */
	private byte[] H_NOTIFICON_MEM = Factory.getSharedMem("H_NOTIFICON",4);
	private NumericVar H_NOTIFICON = Factory.getVarBinary(H_NOTIFICON_MEM,0,4,true,null,null,null,"H-NOTIFICON",false,9,0,true,false, false,false);
	/**
	 * Null until call links args[0]. The fields below are fixed views into it: position at offset
	 * 0 (1 byte), before-time at 1 (5), delay at 6 (5) and bitmap handle at 11 (4, binary), 15
	 * bytes in all.
	 */
	public byte[] NOTIFPROG_LNK$0 = null;
	public PicX NOTIFPROG_LNK = Factory.getVarAlphanum(NOTIFPROG_LNK$0,0,15,false,null,null,null,"NOTIFPROG-LNK",false, false);
	public NumericVar NOTIF_POSITION = Factory.getVarDisplayAcu(NOTIFPROG_LNK,0,1,false,null,null,null,"NOTIF-POSITION",false,1,0,false,false, false);
	/**
	 * Condition names for positions 1 to 4. MAIN's switch tests the same numbers directly and
	 * opens no window for any other value.
	 */
	public Level88 NOTIF_TOP_RIGHT = new Level88("NOTIF-TOP-RIGHT", NOTIF_POSITION).addInterval(Factory.getNumLiteral(1L, 1, 0, false),null);
	public Level88 NOTIF_BOTTOM_RIGHT = new Level88("NOTIF-BOTTOM-RIGHT", NOTIF_POSITION).addInterval(Factory.getNumLiteral(2L, 1, 0, false),null);
	public Level88 NOTIF_TOP_LEFT = new Level88("NOTIF-TOP-LEFT", NOTIF_POSITION).addInterval(Factory.getNumLiteral(3L, 1, 0, false),null);
	public Level88 NOTIF_BOTTOM_LEFT = new Level88("NOTIF-BOTTOM-LEFT", NOTIF_POSITION).addInterval(Factory.getNumLiteral(4L, 1, 0, false),null);
	public NumericVar NOTIF_BEFORE_TIME = Factory.getVarDisplayAcu(NOTIFPROG_LNK,1,5,false,null,null,null,"NOTIF-BEFORE-TIME",false,5,0,false,false, false);
	public NumericVar NOTIF_DELAY = Factory.getVarDisplayAcu(NOTIFPROG_LNK,6,5,false,null,null,null,"NOTIF-DELAY",false,5,0,false,false, false);
	public NumericVar NOTIF_BMP_HANDLE = Factory.getVarBinary(NOTIFPROG_LNK,11,4,false,null,null,null,"NOTIF-BMP-HANDLE",false,9,0,true,false, false,false);
	/**
	 * Has no fixed length; NOTIF_TEXT takes the size of whatever args[1] links in.
	 */
	public byte[] NOTIF_TEXT$0 = null;
	public PicX NOTIF_TEXT = Factory.getVarXAnyLength(NOTIF_TEXT$0,0,0,false,null,null,null,"NOTIF-TEXT",false, false);
	private byte[] MASK_NOTIFICATION_MEM;
	private BaseGUIControl MASK_NOTIFICATION;
	private BaseGUIControl BITMAP;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl LABEL_5;
	@Override
	public Object call(Object[] args) {
		Version.checkVersion(this);
		// A null argument array counts as zero arguments, and then neither the record nor the text
		// is linked.
		switch(args == null ? 0 : args.length) {
		case 0:
		break;
		default:
			// with two or more arguments the text is linked too, then the record
			NOTIF_TEXT.link((CobolVar)args[1]);
		case 1:
			NOTIFPROG_LNK.link((CobolVar)args[0]);
		break;
		}
		try {
			Debugger.enterProgram("/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", this);
		// Paragraph 1 is both start and end, so perform runs MAIN once unless a GotoException
		// redirects it.
		perform(1,1);
		} catch (GobackException e) {
			// A GOBACK with a value returns that value. Otherwise control drops through to return
			// RETURN_CODE once the finally block has run.
			if (e.getReturnValue() != null) {
				return e.getReturnValue();
			}
		} finally {
			// Runs on every exit, including exceptions other than GobackException, which propagate
			// after this cleanup.
			Debugger.exitProgram();
			myFinalize();
		}
		return RETURN_CODE;
	}
	/**
	 * Dispatches paragraphs by number: startPar is the first one, and a GOTO switches to the number
	 * it carries. Only paragraph 1 exists, so any other number stops the loop, as does endPar 1
	 * once MAIN returns.
	 */
	public void perform(int startPar,int endPar)
	{
		// GobackException is not caught in this loop, so MAIN's closing throw leaves perform and
		// reaches call.
		boolean cont=true;
		while (cont) {
			try {
				switch(startPar)
				{
				case 1: 
					startPar=MAIN();
					if (endPar == 1)
						cont=false;
					break;
				default:
				cont = false;
					break;
				}
			} catch (GotoException e) {
				// The loop resumes at the paragraph number the GOTO carries; any number other than
				// 1 ends it through the default branch.
				startPar = e.parNum;
			} catch (ExitSectionException e) {
                cont=false;
			}
		}
	}
	private final int MAIN() throws GotoException
	{
		Debugger.enterParExt(91, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0, "MAIN",1, NOTIFPROG.class, this,null, null,false);
		// Statements here are gated by Debugger.statementExt, and a false result skips the guarded
		// statement. The pause happens only when NOTIF_DELAY is nonzero: 250 becomes a WRK_DELAY
		// of 2.500, passed by reference to C$SLEEP.
		if (Debugger.statementExt(93, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
			if (NOTIF_DELAY.tolong() != Factory.getFigurativeZero(false).theValue.lnUnscValue)
				{
					if (Debugger.statementExt(94, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
						WRK_DELAY.set(NOTIF_DELAY.num().divide(true, Factory.getNumLiteral(100L, 3, 0, false).theValue),false,false);
							if (Debugger.statementExt(95, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
				try {
					Debugger.isIscobolDebugger("C$SLEEP");
					// The routine's result overwrites RETURN_CODE, so it can become the program's
					// return value.
					RETURN_CODE.set(Factory.call("C$SLEEP",null,new CobolVar[]{WRK_DELAY.byRef()}));
				} catch (CallOverflowException e) {
					// CallOverflowException is checked, and MAIN declares only GotoException, so
					// it is rethrown wrapped.
					throw new WrapperException(e);
				}			}
		// Splits NOTIF_TEXT at byte 10, a line feed, filling labels 1 to 5 in order. For example,
		// "Saved\nDone" puts "Saved" in label 1 and "Done" in label 2.
		if (Debugger.statementExt(98, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
			NOTIF_TEXT.unstringByte(new CobolVar[]{Factory.getStrLiteral(new byte[] { 10 })},new boolean[]{false},new CobolVar[]{NOTIF_LABEL.at(1),NOTIF_LABEL.at(2),NOTIF_LABEL.at(3),NOTIF_LABEL.at(4),NOTIF_LABEL.at(5)},new CobolVar[]{null,null,null,null,null},new NumericVar[]{null,null,null,null,null},null,null,false);
		// Base height of 3 lines before any text lines are counted.
		if (Debugger.statementExt(105, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
			NOTIF_LINES.set(3L);
		if (Debugger.statementExt(107, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
			for (Factory.getNumLiteral(1L, 1, 0, false).moveTo(IDX); IDX.theValue.lnUnscValue <= Factory.getNumLiteral(5L, 1, 0, false).theValue.lnUnscValue; IDX.addToMe(1L))
					{
					if (Debugger.statementExt(108, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
						if (Factory.cmp(NOTIF_LABEL.getMemory(),NOTIF_LABEL.getOffset((int)IDX.theValue.lnUnscValue), 50,Factory.getFigurativeSpace().getMemory(), 0, Factory.getFigurativeSpace().length()) != 0)
							{
							if (Debugger.statementExt(109, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
								NOTIF_V.atNC((int)IDX.theValue.lnUnscValue).set(1L);
									if (Debugger.statementExt(110, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
								NOTIF_LINES.addToMe(1L);
						}
					}
		// Fixed window width of 40.
		if (Debugger.statementExt(114, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
			NOTIF_SIZE.set(40L);
		if (Debugger.statementExt(116, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
			if (NOTIF_BEFORE_TIME.tolong() == Factory.getFigurativeZero(false).theValue.lnUnscValue)
				{
					if (Debugger.statementExt(117, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
						switch (NOTIF_POSITION.toint())
						{
						case 1:
							if (Debugger.statementExt(119, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
								ScrFactory.getGUIDisplayWindow("NOTIFICATION")
								   .setSizes(NOTIF_SIZE)
								   .setLines(NOTIF_LINES)
								   .setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue())
								   .setVisible(false)
								   .setWindowProperty("NOTIF-V-POSITION",Factory.getStrLiteral("TOP"))
								   .setWindowProperty("NOTIF-H-POSITION",Factory.getStrLiteral("RIGHT"))
								   .setHandle(H_NOTIFICATION)
								   .endDisplay();
							break;
						case 2:
							if (Debugger.statementExt(127, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
								ScrFactory.getGUIDisplayWindow("NOTIFICATION")
								   .setSizes(NOTIF_SIZE)
								   .setLines(NOTIF_LINES)
								   .setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue())
								   .setVisible(false)
								   .setWindowProperty("NOTIF-V-POSITION",Factory.getStrLiteral("BOTTOM"))
								   .setWindowProperty("NOTIF-H-POSITION",Factory.getStrLiteral("RIGHT"))
								   .setHandle(H_NOTIFICATION)
								   .endDisplay();
							break;
						case 3:
							if (Debugger.statementExt(135, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
								ScrFactory.getGUIDisplayWindow("NOTIFICATION")
								   .setSizes(NOTIF_SIZE)
								   .setLines(NOTIF_LINES)
								   .setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue())
								   .setVisible(false)
								   .setWindowProperty("NOTIF-V-POSITION",Factory.getStrLiteral("TOP"))
								   .setWindowProperty("NOTIF-H-POSITION",Factory.getStrLiteral("LEFT"))
								   .setHandle(H_NOTIFICATION)
								   .endDisplay();
							break;
						case 4:
							if (Debugger.statementExt(143, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
								ScrFactory.getGUIDisplayWindow("NOTIFICATION")
								   .setSizes(NOTIF_SIZE)
								   .setLines(NOTIF_LINES)
								   .setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue())
								   .setVisible(false)
								   .setWindowProperty("NOTIF-V-POSITION",Factory.getStrLiteral("BOTTOM"))
								   .setWindowProperty("NOTIF-H-POSITION",Factory.getStrLiteral("LEFT"))
								   .setHandle(H_NOTIFICATION)
								   .endDisplay();
							break;
						}
				}
			else
				{
					if (Debugger.statementExt(152, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
						switch (NOTIF_POSITION.toint())
						{
						case 1:
							if (Debugger.statementExt(154, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
								ScrFactory.getGUIDisplayWindow("NOTIFICATION")
								   .setSizes(NOTIF_SIZE)
								   .setLines(NOTIF_LINES)
								   .setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue())
								   .setVisible(false)
								   .setWindowProperty("NOTIF-V-POSITION",Factory.getStrLiteral("TOP"))
								   .setWindowProperty("NOTIF-H-POSITION",Factory.getStrLiteral("RIGHT"))
								   .setWindowProperty("NOTIF-TIMEOUT",NOTIF_BEFORE_TIME)
								   .setHandle(H_NOTIFICATION)
								   .endDisplay();
							break;
						case 2:
							if (Debugger.statementExt(163, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
								ScrFactory.getGUIDisplayWindow("NOTIFICATION")
								   .setSizes(NOTIF_SIZE)
								   .setLines(NOTIF_LINES)
								   .setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue())
								   .setVisible(false)
								   .setWindowProperty("NOTIF-V-POSITION",Factory.getStrLiteral("BOTTOM"))
								   .setWindowProperty("NOTIF-H-POSITION",Factory.getStrLiteral("RIGHT"))
								   .setWindowProperty("NOTIF-TIMEOUT",NOTIF_BEFORE_TIME)
								   .setHandle(H_NOTIFICATION)
								   .endDisplay();
							break;
						case 3:
							if (Debugger.statementExt(172, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
								ScrFactory.getGUIDisplayWindow("NOTIFICATION")
								   .setSizes(NOTIF_SIZE)
								   .setLines(NOTIF_LINES)
								   .setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue())
								   .setVisible(false)
								   .setWindowProperty("NOTIF-V-POSITION",Factory.getStrLiteral("TOP"))
								   .setWindowProperty("NOTIF-H-POSITION",Factory.getStrLiteral("LEFT"))
								   .setWindowProperty("NOTIF-TIMEOUT",NOTIF_BEFORE_TIME)
								   .setHandle(H_NOTIFICATION)
								   .endDisplay();
							break;
						case 4:
							if (Debugger.statementExt(181, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
								ScrFactory.getGUIDisplayWindow("NOTIFICATION")
								   .setSizes(NOTIF_SIZE)
								   .setLines(NOTIF_LINES)
								   .setColorBackRGB(Factory.getNumLiteral(3420978L, 7, 0, false).theValue.intValue())
								   .setVisible(false)
								   .setWindowProperty("NOTIF-V-POSITION",Factory.getStrLiteral("BOTTOM"))
								   .setWindowProperty("NOTIF-H-POSITION",Factory.getStrLiteral("LEFT"))
								   .setWindowProperty("NOTIF-TIMEOUT",NOTIF_BEFORE_TIME)
								   .setHandle(H_NOTIFICATION)
								   .endDisplay();
							break;
						}
				}
		if (Debugger.statementExt(192, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
			ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(MASK_NOTIFICATION, H_NOTIFICATION),H_NOTIFICATION).endDisplay();
		if (Debugger.statementExt(193, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
			ScrFactory.getGUIEnviroment().modifyWindow(H_NOTIFICATION).modifyVisible(true).endModify();
		if (Debugger.statementExt(195, "/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/src/cobol/iscontrolset/NOTIFPROG.cbl", 0))
			throw GobackException.go;
		Debugger.exitPar();
		return 0;
	}
	public static void main(String [] args)
	{
		Object[] argv = args;
		int firstRun = 1;
		// Sets up the GUI factory before the constructor runs, because the constructor builds
		// controls through ScrFactory.
		ScreenUtility.getGuiFactory();
		IscobolCall _mainObj = new NOTIFPROG();
		// _argv is null here, so the first run calls the program with no arguments.
		Object[] _argv = ((NOTIFPROG)_mainObj)._setCommandLineArgs(args);
		Logger _log = LoggerFactory.get(2);
		// Each pass runs one run unit; a new run unit ends the pass early and the loop starts
		// again with the new program.
		for (;;)
		{
			// a new run unit leaves this block and restarts the loop with the new program
			runUnit:
			{
				int exitCode;
				try {
					if (firstRun != 0)
					{
						Version.checkVersion((IscobolClass)_mainObj);
					}
					_preload();
					// Registers the program on the active call stack and returns the object to
					// call; it is popped again when a new run unit replaces it.
					_mainObj = Factory.activeCallsPush(_mainObj,argv);
					if (_log != null)
						_log.info("ENTER PROGRAM 'NOTIFPROG' {");
					// The result must be a CobolVar: either RETURN_CODE or the value a GOBACK
					// carried.
					exitCode = ((CobolVar)_mainObj.call(_argv)).toint();
				}
				catch (NewRunUnitException e)
				{
					// Pops the current program, then takes the new program and its arguments from
					// the exception. break runUnit skips stopRun, and the next pass calls the new
					// program with those arguments.
					Factory.activeCallsPop();
					_mainObj = e.call;
					argv = e.argv;
					_argv = argv;
					break runUnit;
				}
				catch (StopRunException e)
				{
					// STOP RUN supplies the exit code itself.
					exitCode = e.getExitCode();
				}
				catch (Throwable e)
				{
					// Any other failure has its stack trace logged when a log is active, is
					// reported to the debugger and shown in an error box, and sets exit code 255.
					Logger _log1 = LoggerFactory.getCurrLog();
					if (_log1 != null)
					{
						StringWriter writer = new StringWriter();
						e.printStackTrace(new PrintWriter(writer));
						_log1.info(writer.toString());
					}
					Debugger.unexpectedException(e);
					ErrorBox.show(e);
					exitCode = 255;
				} finally {
					if (_log != null)
						_log.info("EXIT PROGRAM 'NOTIFPROG' }");
				}
				// Ends the run unit with the exit code chosen above, then passes the same code to
				// the debugger.
				Factory.stopRun(exitCode);
				Debugger.exit(exitCode);
			}
			// Cleared after the first pass, so checkVersion runs only for the first program.
			firstRun = 0;
		}
	}
	/**
	 * Option strings handed to Factory.checkCompileFlags when the class loads.
	 */
	public static final String[] $comp_flags$ = new String[] {"NOTIFPROG","-dx","-di","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/iscontrolset:/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/iscontrolset/copylib","-jc","-cghv","-d","-g","-jj"};
	private static byte[] $classUID$;
	/**
	 * Reports the runtime level this class was built for; iscobolRequired reports the lowest level
	 * it accepts.
	 */
	public int iscobolVersion() {
		return 1158;
	}
	public int iscobolRequired() {
		return 1154;
	}
	
	static final IDebuggerHelper debugger$helper;
	
	public static final String $debugInfos$;

	static {
		try {
			// A NoSuchMethodError is swallowed, so a runtime without checkCompileFlags still loads
			// the class.
			Factory.checkCompileFlags($comp_flags$);
		} catch(NoSuchMethodError e) {
		}
		// A fixed byte identifier assigned once when the class loads.
		$classUID$ = new byte[]{115,113,115,119,115,119,115,115,118,117,118,113,115,118,118,113,114,124,115,121,115,121,115,121,
			115,121,115,113,115,114,115,115,115,113,114,124,115,113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};
		debugger$helper = new DebuggerHelper();
		Debugger.activeRemoteDebugging();
		// Filled from get$debugInfos after the debugger helper is created and remote debugging is
		// activated.
		$debugInfos$ = get$debugInfos();
	}

	public static IDebuggerHelper get$DebuggerHelper() {
		return debugger$helper;
	}

	/**
	 * Returns one constant encoded string, which becomes $debugInfos$ when the class loads.
	 */
	private static String get$debugInfos() {
		return "eJzN0cFKwzAcBvAUBNkjCL7CGleciDcVlMFcpXgTLU2MLjZNStKt9uTR466y666KJ++KN5/KdqP7rp7EQMMvzZfk35R4lHgHhJCt+rkkTfOa7gq8JusWgwwBCaagQjYDNWiRLcAJAiX4CD6BM/AZnIML8AV8Bz9w8Cf4BTbdxtnhYETa62lezejYZIJOha0SXdB7oVOpHS2NTV2ecEGlOw6PwmEc7AT9KIj3duOh1JMHeiOm9Rw3zCjKbKL5WDjKer3+/jIaR0G7adclWa7qWWc5XS1oFurCGuVEQUfhxeDkPApPfc7aq/b+Y2Hb5O0Pi/L939bJTV4pyag2hbzNrbnrKqlTv7Tp6h978+/XqlN7cznurL/rB3p6uzo=";
	}
	
	/**
	 * Each thread gets its own stack for this instance, created the first time that thread calls
	 * get.
	 */
	private final ThreadLocal<Stack<Object>> $localVarsStack$ = ThreadLocal.withInitial( () -> new Stack<>());

}
