/*
 * Runs a graphical window with four push buttons and loops accepting user input, calling the
 * C$PROGINMEM routine to report whether PROGCHILD is resident in memory, calling PROGCHILD, or
 * cancelling it, depending on which button was pressed. main builds an instance and enters call,
 * which runs perform(1,3). perform starts with MAIN, and MAIN registers WIN_EVT as the window's
 * event procedure. WIN_EVT talks back to MAIN's loop only through the shared CLOSE_WIN field.
 * Every data item is a view over its own byte array, so sections share state purely through these
 * fields. MAIN has no return statement: it ends by throwing GobackException, which call turns into
 * its result.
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

public class CPROGINMEM implements IscobolClass, IscobolCall, Finalizable {
  public CPROGINMEM() {
    DEFAULT_FONT_MEM = Factory.getMem(4);
    // DEFAULT_FONT is bound through setId to the font registered under "DEFAULT-FONT". MAIN copies
    // it into CONTROL_FONT when the font program cannot be called.
    DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM,0,4,false,null,null,null,"DEFAULT-FONT",false,10,0,false,false,false).setId(FontCmp.getFont("DEFAULT-FONT"));
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    // EVENT_TYPE and EVENT_ACTION are views over EVENT_STATUS, not over separate memory. They
    // cover bytes 0–3 and byte 24 of its 25 bytes, so setting EVENT_ACTION rewrites part of
    // EVENT_STATUS.
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    // ACCEPT_CONTROL is the first byte of the 10-byte SCREEN_CONTROL record that every accept call
    // in MAIN receives.
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
    LM_ZOOM_MEM = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM = Factory.getMem(4);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,4,false,null,null,null,"CRT-STATUS",false,4,0,false,false,false);
    HWIN_MEM = Factory.getMem(4);
    HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
    CONTROL_FONT_MEM = Factory.getMem(4);
    CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM,0,4,false,null,null,null,"CONTROL-FONT",false,10,0,false,false,false);
    CLOSE_WIN_MEM = Factory.getMem(1);
    // CLOSE_WIN starts at 0 through the NUM_0 initial value. MAIN's accept loop stops once WIN_EVT
    // sets it to 1.
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
    ScrFactory.getGUIEnviroment().setProgName("CPROGINMEM");
    MASK_MEM = Factory.getMem(0);
    // MASK is the parent passed to each button below. Each button's EXCEPTION-VALUE (102, 103,
    // 101, 27) is what lands in CRT_STATUS and drives the switch in MAIN.
    MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON",MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_CALL_CHILD_PROGRAM).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_102)
                                                      .endDeclaration();
    // Placed on the same line as PUSH_BUTTON: that button spans columns 2 to 21 (width 20), so
    // starting at column 23 leaves one free column between them.
    PUSH_BUTTON_1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1",MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_23.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_CANCEL_CHILD_PROGRAM).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_103)
                                                        .endDeclaration();
    PUSH_BUTTON_2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2",MASK).setSizesInCell(true).setSizes(NUM_20.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_5.theValue.floatValue()).setTitle(STR_C_PROGINMEM).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_101)
                                                      .endDeclaration();
    // PB_EXIT's exception value 27 matches no switch case in MAIN. Instead it is the value that
    // the top of MAIN's loop tests to stop accepting.
    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27)
                                                      .endDeclaration();
    RETURN_CODE_MEM = Factory.getMem(8);
    // RETURN_CODE starts at 0 and is overwritten by the result of each Factory.call. call returns
    // it unless a GobackException carries its own value.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
  }

  /**
   * Guards myFinalize so that programFinalize runs at most once; the first call flips it to false.
   */
  private boolean atProgramEnd=true;

  // variable definition
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  private byte[] DEFAULT_FONT_MEM;
  private NumericVar DEFAULT_FONT;
  private byte[] EVENT_STATUS_MEM;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;
  private byte[] SCREEN_CONTROL_MEM;
  private PicX SCREEN_CONTROL;
  private NumericVar ACCEPT_CONTROL;
  private byte[] LM_ZOOM_MEM;
  private NumericVar LM_ZOOM;
  private byte[] CRT_STATUS_MEM;
  private NumericVar CRT_STATUS;
  private byte[] HWIN_MEM;
  private NumericVar HWIN;
  private byte[] CONTROL_FONT_MEM;
  private NumericVar CONTROL_FONT;
  private byte[] CLOSE_WIN_MEM;
  private NumericVar CLOSE_WIN;
  private byte[] MASK_MEM;
  private BaseGUIControl MASK;
  private BaseGUIControl PUSH_BUTTON;
  private BaseGUIControl PUSH_BUTTON_1;
  private BaseGUIControl PUSH_BUTTON_2;
  private BaseGUIControl PB_EXIT;


  private void programFinalize() {
  }

  public void finalize() {
  }

  public void myFinalize() {
    if (atProgramEnd) {
      atProgramEnd=false;
      programFinalize();
    }
  }

  /**
   * Converts the arguments to strings only when gArgs is still null and args is non-null, so later
   * calls keep the first set. Null entries stay null in gArgs.
   */
  public  Object call(Object[] args) {
    Version.checkVersion(this);
    if (gArgs==null && args!=null) {
      gArgs = new String[args.length];
      for (int i=0;i<args.length;i++) {
        if (args[i]!=null) {
          gArgs[i]=args[i].toString();
        }
      }
      Factory.get().gArgs=gArgs;
    }
    // MAIN ends with GobackException.go, so this catch is the normal way out. A null return value
    // falls through to returning RETURN_CODE.
    try { perform(1,3); } catch (GobackException e) {
      if (e.getReturnValue() != null) {
        return e.getReturnValue();
      }
    }
    return RETURN_CODE;
  }

  /**
   * The while loop repeats only after a GotoException, which restarts the switch at ge.parNum.
   * Every other path, including an ExitSectionException, sets goOn to false.
   */
  public void perform(int startPar,int endPar) {
    boolean goOn=true;
    while (goOn) {
      try {
        switch (startPar) {
          // Cases fall through on purpose. After a section returns, the next one runs unless
          // endPar names the one just finished, so perform(1,3) would run MAIN, WIN_EVT and
          // PERFORM_CPROGINMEM in turn.
          case 1: {
            startPar=MAIN();
            if (endPar==1) { goOn=false; break; }
          }
          case 2: {
            startPar=WIN_EVT();
            if (endPar==2) { goOn=false; break; }
          }
          case 3: {
            startPar=PERFORM_CPROGINMEM();
            if (endPar==3) { goOn=false; break; }
          }
          default: goOn=false;
        }
      } catch (GotoException ge) { startPar=ge.parNum; }
      catch (ExitSectionException e) { goOn=false; }
    }
  }

  private  int MAIN() throws GotoException {
    try {
      // CONTROL_FONT is passed by reference so CUST_FONT can fill it. If the call overflows, the
      // exception is recorded and DEFAULT_FONT is copied in instead, so the window below still
      // gets a font.
      RETURN_CODE.set(Factory.call("CUST_FONT",null,new CobolVar[] {CONTROL_FONT.byRef()}));
    } catch (CallOverflowException coe) {
      EXCEPTION_OBJECT=coe;
      DEFAULT_FONT.moveTo(CONTROL_FONT);
    }

    // The window is 21 lines by 70 columns. setMinSize(70) and setMinLines(21) keep resizing from
    // shrinking it below that. Its handle goes into HWIN, which is destroyed once the loop ends.
    synchronized(ScrFactory.getGUIEnviroment()) {
      // The 2,2 pair given to setEventProc matches perform's range for running WIN_EVT
      // alone, with nothing after it.
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(),NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(STR_C_PROGINMEM_ROUTINE).setTitlePosition(2).setBackLow(true).setEventProc(this,2,2,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN)
         .endDisplay();
    }

    // Show of the virtual form 'MASK'
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

    // ACCEPT Section
    while (true) {
      // Both exit tests run before each accept. The loop ends after the Exit button leaves 27 in
      // CRT_STATUS, or after WIN_EVT has set CLOSE_WIN to 1.
      if (CRT_STATUS.theValue.lnUnscValue==NUM_27.theValue.lnUnscValue) break;
      if (CLOSE_WIN.theValue.lnUnscValue==NUM_1.theValue.lnUnscValue) break;
      try {
        CobolRecordAccept accept=null;

        // A null timeout lets the accept wait with no time limit.
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        while (true) {
        // The previous accept record is passed back into each accept call. The inner loop repeats
        // until isAcceptTerminated says the accept is finished. When the event action of
        // EVENT_STATUS is 2, responseAccept and manageAcceptException are skipped for that round.
        accept=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASK,true,null,accept,false),true,false);
        if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)!=2) {
          ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
          ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
        }
        if (ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true)) {
          break;
        }
        }
      }
      catch (AcceptException ac_e) { EXCEPTION_OBJECT=ac_e; }

      // For example, pressing "Cancel child program" leaves 103 in CRT_STATUS and cancels
      // PROGCHILD. A later press of the C$PROGINMEM button (101) then runs the check section and
      // shows its message. Values with no case, such as 27, fall through to the loop's exit test.
      switch (CRT_STATUS.toint()) {
        case 101: {
          // Perform of the section 'C$PROGINMEM'
          PERFORM_CPROGINMEM();
          break;
        }
        case 102: {
          try {
            // A CallOverflowException here is wrapped and thrown instead of being recorded, so the
            // failure leaves MAIN rather than returning to the loop.
            RETURN_CODE.set(Factory.call("PROGCHILD",null,null));
          } catch (CallOverflowException e) {
            throw new WrapperException(e);
          }
          break;
        }
        case 103: {
          Factory.cancel("PROGCHILD");
          break;
        }
      }
      ACCEPT_CONTROL.set(4L);
    }
    // The form, then the window through HWIN, then the control font are destroyed before
    // GobackException ends the program.
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
    throw(GobackException.go);
  }

  /**
   * Runs as the window's event procedure with EVENT_STATUS already filled. Event type 1 or 16415
   * sets CLOSE_WIN to 1, which stops MAIN's loop at its next check. For 16415 it also writes 7
   * into EVENT_ACTION, which is byte 24 of EVENT_STATUS. Any other type changes nothing.
   */
  private  int WIN_EVT() throws GotoException {
    // EVALUATE section
    if (EVENT_TYPE.num().compareTo(NUM_1.theValue)==0) { // 1
      // MOVE Section
      CLOSE_WIN.set(1L);
    } else 
    if (EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0) {
      // MOVE Section
      EVENT_ACTION.set(7L);
      // MOVE Section
      CLOSE_WIN.set(1L);
    }
    return 0;
  }


  private  int PERFORM_CPROGINMEM() throws GotoException {
    try {
      // The program name is passed by value. The routine's result replaces RETURN_CODE, which also
      // changes what call returns later if no GobackException value is given.
      RETURN_CODE.set(Factory.call("C$PROGINMEM",null,new Object[] {STR_PROGCHILD.byVal()}));
    } catch (CallOverflowException e) {
      throw new WrapperException(e);
    }

    // A result of 1 shows the "loaded" message with icon 1. Any other value, including 0, shows
    // the "not loaded" message with icon 2.
    if (RETURN_CODE.tolong()==NUM_1.theValue.lnUnscValue) { // 1
      ScrFactory.getGUIMessageBox().setText("The program 'PROGCHILD' is loaded in memory").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
    } else {
      ScrFactory.getGUIMessageBox().setText("The program 'PROGCHILD' is not loaded in memory").setIcon(NUM_2).setAcceptTimeout(null).isCp(false).show(null);
    }
    return 0;
  }


  public static final String []$comp_flags$={"CPROGINMEM","-oe","-b","-sp=/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2025R2_64_Linux/dev/iscobol/branches/b1158_2025_R2/demo-samples/../demo-samples/src/cobol/issamples","-jc","-cghv","-g","-jj"};
  private static byte[] $classUID$;
  // compile flags are checked before any literal is created
  static {
    // A NoSuchMethodError from the flag check is swallowed, so class initialization continues when
    // Factory lacks checkCompileFlags.
    try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError nsme) {}
    $classUID$ = new byte[]{115, 117, 118, 114, 115, 113, 115, 121, 115, 117, 118, 113, 115, 119, 115, 115, 114,
        124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 113,
        115, 121, 115, 119, 115, 112, 115, 112, 115, 113, 115, 112, 115, 113};
  }

  /**
   * Apart from FIGURATIVE_ZERO, these literals are static, so they are built once at class
   * initialization, before the constructor reads NUM_0, NUM_20 and the button titles.
   */
  final NumericLiteralAll FIGURATIVE_ZERO=Factory.getFigurativeZero(false);
  final static NumericVar NUM_23=Factory.getNumLiteral(23L,2,0,false);
  final static PicX STR_PROGCHILD=Factory.getStrLiteral("PROGCHILD");
  final static PicX STR_CALL_CHILD_PROGRAM=Factory.getStrLiteral("Call child program");
  final static PicX STR_CANCEL_CHILD_PROGRAM=Factory.getStrLiteral("Cancel child program");
  final static NumericVar NUM_27=Factory.getNumLiteral(27L,2,0,false);
  final static PicX STR_C_PROGINMEM=Factory.getStrLiteral("C$PROGINMEM");
  final static PicX STR_EXIT=Factory.getStrLiteral("Exit");
  final static NumericVar NUM_0=Factory.getNumLiteral(0L,1,0,false);
  final static NumericVar NUM_1=Factory.getNumLiteral(1L,1,0,false);
  final static NumericVar NUM_2=Factory.getNumLiteral(2L,1,0,false);
  final static NumericVar NUM_101=Factory.getNumLiteral(101L,3,0,false);
  final static NumericVar NUM_102=Factory.getNumLiteral(102L,3,0,false);
  final static NumericVar NUM_103=Factory.getNumLiteral(103L,3,0,false);
  final static NumericVar NUM_5=Factory.getNumLiteral(5L,1,0,false);
  final static NumericVar NUM_8=Factory.getNumLiteral(8L,1,0,false);
  final static NumericVar NUM_16415=Factory.getNumLiteral(16415L,5,0,false);
  final static NumericVar NUM_70=Factory.getNumLiteral(70L,2,0,false);
  final static PicX STR_C_PROGINMEM_ROUTINE=Factory.getStrLiteral("C$PROGINMEM Routine");
  final static NumericVar NUM_62=Factory.getNumLiteral(62L,2,0,false);
  final static NumericVar NUM_20=Factory.getNumLiteral(20L,2,0,false);
  final static NumericVar NUM_21=Factory.getNumLiteral(21L,2,0,false);
  final static NumericVar NUM_65=Factory.getNumLiteral(65L,2,0,false);
  /**
   * Set either by _setCommandLineArgs from main, or by call on its first run when still null.
   */
  String []gArgs;

 
  /**
   * Always returns null. main passes that null to call as argv, so call's copy step is skipped and
   * the gArgs stored here stay in effect.
   */
  public java.lang.Object[] _setCommandLineArgs  (String []args) {
    java.lang.Object[] returnValue=null;
    Factory factory=Factory.get();
    gArgs=args;
    factory.gArgs=args;
    return returnValue;
  }


  public static void _preload () {
    Factory.preload();
  }
  public int iscobolVersion() {
    return 1158;
  }
  public int iscobolRequired() {
    return 1154;
  }
  /**
   * The loop repeats only when a NewRunUnitException pops the active call and switches to the new
   * call and argv. The version check runs only on the first pass. Every other outcome reaches
   * stopRun and System.exit with the computed exit code.
   */
  public static void main (String args[]) {
    IscobolCall call;
    Object []pushArgs=args;
    ScreenUtility.getGuiFactory();
    call=new CPROGINMEM();
    Object []argv=((CPROGINMEM)call)._setCommandLineArgs(args);
    Logger logUtil=LoggerFactory.get(2);
    for (boolean isFirst=true;;isFirst=false) {
      int exitCode;
      try {
        if (isFirst) Version.checkVersion((IscobolClass)call);
        _preload();
        call=Factory.activeCallsPush(call,pushArgs);
        if (logUtil!=null) logUtil.info("ENTER PROGRAM 'CPROGINMEM' {");
        // call returns RETURN_CODE or the Goback value, and its int value becomes the process exit
        // code.
        exitCode=((CobolVar)call.call(argv)).toint();
      } catch (NewRunUnitException nrue) {
        Factory.activeCallsPop();
        call=nrue.call;
        argv=pushArgs=nrue.argv;
        continue;
      }
      catch (StopRunException sre) { exitCode=sre.getExitCode(); }
      catch (Throwable t) { 
        Logger currLog = LoggerFactory.getCurrLog();
        if (currLog != null) {
          StringWriter writer= new StringWriter();
          t.printStackTrace(new PrintWriter(writer));
          currLog.info(writer.toString());
        }
        ErrorBox.show(t);exitCode=255; 
      } finally {
        if (logUtil!=null) logUtil.info("EXIT PROGRAM 'CPROGINMEM' }");
      }
      Factory.stopRun(exitCode);
      System.exit(exitCode);
    }
  }
}
