/*
 * Shows the text of the file whose path arrives in LNK-COMMAND in a read-only multiline field,
 * inside a resizable graphical window with an Exit button, and goes back to its caller when the
 * user leaves. call links the first argument and performs MAIN. MAIN reads the file into
 * FILE-TEXT, opens the window, displays the screen MASK and loops on ACCEPT. WIN_EVT runs as the
 * window's event procedure and raises CLOSE-WIN, which the loop checks together with CRT-STATUS.
 * An unreadable file gives a message box and GOBACK before any window opens.
 */
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Finalizable;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.Version;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Run by GRID_ON_DEMAND (CALL RUN) with LNK-COMMAND, a 100-byte path of a file: it shows the file's
 * text, read-only, in a window of its own, and ends on its Exit button or close box. A file it
 * cannot read is said in a message box.
 */
public class TEXTVIEWER implements IscobolClass, IscobolCall, Finalizable {
  public TEXTVIEWER() {
    ScrFactory.getGUIEnviroment().setProgName("TEXTVIEWER");
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
    // EVENT-TYPE and EVENT-ACTION are views on the same 25 bytes as EVENT-STATUS: its first four
    // bytes and its last byte. Whatever fills EVENT-STATUS shows in them, and WIN_EVT's write to
    // EVENT-ACTION goes back into it.
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
    EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
    LM_ZOOM_MEM = Factory.getMem(4);
    LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM,0,4,false,null,null,null,"LM-ZOOM",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-ZOOM"));
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
    HWIN_MEM = Factory.getMem(4);
    // HWIN receives the window's handle from setHandle in MAIN and is used to destroy that window
    // at the end.
    HWIN = Factory.getVarObject(HWIN_MEM,0,4,false,null,null,null,"HWIN",false,10,0,false,false,false);
    CLOSE_WIN_MEM = Factory.getMem(1);
    CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM,0,1,false,NUM_0,null,null,"CLOSE-WIN",false,1,0,false,false,false);
    FILE_TEXT_MEM = Factory.getMem(0);
    FILE_TEXT = Factory.getVarXAnyLength(FILE_TEXT_MEM,0,0,false,null,null,null,"FILE-TEXT",false,false);
    MASK_MEM = Factory.getMem(0);
    MASK = ScrFactory.getControl("MASK",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    EF_TEXT = ScrFactory.getGUIEntryField("EF_TEXT",MASK).setStyle("READ-ONLY").setStyle("MULTILINE").setStyle("VSCROLL-BAR").setStyle("NO-WRAP").setLinesInCell(true).setSizesInCell(true).setSize(NUM_22.theValue.floatValue(),NUM_96.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setFrom(FILE_TEXT).endDeclaration();
    PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT",MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_90.theValue.floatValue()).setAtLine(NUM_25.theValue.floatValue()).setTitle(STR_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE",NUM_27).endDeclaration();
  }

  private boolean atProgramEnd=true;

  // variable definition
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  private byte[] EVENT_STATUS_MEM;
  private PicX EVENT_STATUS;
  private NumericVar EVENT_TYPE;
  private NumericVar EVENT_ACTION;
  private byte[] SCREEN_CONTROL_MEM;
  private PicX SCREEN_CONTROL;
  private byte[] LM_ZOOM_MEM;
  private NumericVar LM_ZOOM;
  private byte[] CRT_STATUS_MEM;
  private NumericVar CRT_STATUS;
  private byte[] HWIN_MEM;
  private NumericVar HWIN;
  private byte[] CLOSE_WIN_MEM;
  private NumericVar CLOSE_WIN;
  private byte[] FILE_TEXT_MEM;
  private PicX FILE_TEXT;
  public byte[] LNK_COMMAND$0 = null;
  /**
   * LNK-COMMAND starts on null memory and gets its bytes only when call links the caller's first
   * argument. It is a fixed 100 bytes, so the path in it is trimmed before use.
   */
  public PicX LNK_COMMAND = Factory.getVarAlphanum(LNK_COMMAND$0,0,100,false,null,null,null,"LNK-COMMAND",false,false);
  private byte[] MASK_MEM;
  private BaseGUIControl MASK;
  private BaseGUIControl EF_TEXT;
  private BaseGUIControl PB_EXIT;

  private void programFinalize() {
  }

  public void myFinalize() {
    if (atProgramEnd) {
      atProgramEnd=false;
      programFinalize();
    }
  }

  public  Object call(Object[] args) {
    Version.checkVersion(this);
    if (args != null && args.length > 0) {
      LNK_COMMAND.link((CobolVar)args[0]);
    }
    // perform(1,2) would fall through from MAIN to WIN_EVT. Every way out of MAIN throws
    // GobackException, so WIN_EVT runs only as the event procedure.
    try { perform(1,2); } catch (GobackException e) {
      if (e.getReturnValue() != null) {
        return e.getReturnValue();
      }
    }
    return RETURN_CODE;
  }

  /**
   * Case 1 falls into case 2 unless endPar is 1. A GotoException restarts at its paragraph, and an
   * ExitSectionException ends the loop.
   */
  public void perform(int startPar,int endPar) {
    boolean goOn=true;
    while (goOn) {
      try {
        switch (startPar) {
          case 1: {
            startPar=MAIN();
            if (endPar==1) { goOn=false; break; }
          }
          case 2: {
            startPar=WIN_EVT();
            if (endPar==2) { goOn=false; break; }
          }
          default: goOn=false;
        }
      } catch (GotoException ge) { startPar=ge.parNum; }
      catch (ExitSectionException e) { goOn=false; }
    }
  }

  private  int MAIN() throws GotoException {
    // READ the whole file named in LNK-COMMAND into FILE-TEXT
    try {
      // ISO-8859-1 maps each byte to one character, so any file content decodes without error. The
      // whole file is held in memory at once.
      FILE_TEXT.set(new String(Files.readAllBytes(Paths.get(LNK_COMMAND.toString().trim())), StandardCharsets.ISO_8859_1));
    } catch (IOException e) {
      // The failure is kept in EXCEPTION-OBJECT and reported to the user. GOBACK follows before
      // any window or screen exists, so nothing needs destroying.
      EXCEPTION_OBJECT = e;
      ScrFactory.getGUIMessageBox().setText("Cannot read the file " + LNK_COMMAND.toString().trim()).setIcon(NUM_2).setAcceptTimeout(null).isCp(false).show(null);
      throw(GobackException.go);
    }

    synchronized(ScrFactory.getGUIEnviroment()) {
      // The window is 26 lines by 99 columns and cannot shrink below that. setEventProc sends its
      // events to paragraphs 2 to 2 (WIN_EVT) with EVENT-STATUS, and setHandle fills HWIN.
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_26.theValue.floatValue(),NUM_99.theValue.floatValue()).setTitle(LNK_COMMAND).setEventProc(this,2,2,EVENT_STATUS).setResizable(true).setMinSize(NUM_99).setMinLines(NUM_26).setLayoutManager(LM_ZOOM).setHandle(HWIN)
         .endDisplay();
    }

    // Show of the virtual form 'MASK'
    ScrFactory.getGUIEnviroment().display(MASK).endDisplay();

    // ACCEPT Section
    while (true) {
      // These checks run before each ACCEPT. CRT-STATUS 27 comes from the Exit button and
      // CLOSE-WIN 1 comes from WIN_EVT, and either one ends the loop.
      if (CRT_STATUS.theValue.lnUnscValue==NUM_27.theValue.lnUnscValue) break;
      if (CLOSE_WIN.theValue.lnUnscValue==NUM_1.theValue.lnUnscValue) break;
      // An AcceptException is kept in EXCEPTION-OBJECT, and the outer loop then checks both exit
      // conditions again.
      try {
        CobolRecordAccept accept=null;

        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        // ACCEPT is re-entered, with the last CobolRecordAccept passed back in, until
        // isAcceptTerminated reports it over. The response and exception handling run for each
        // event whose action is not 2.
        while (true) {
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
    }
    // The screen is destroyed before the window that holds it, and then GOBACK returns to the
    // caller.
    ScrFactory.getGUIEnviroment().destroy(MASK);
    ScrFactory.getGUIEnviroment().destroy(HWIN);
    throw(GobackException.go);
  }

  /**
   * For event type 16415 this sets EVENT-ACTION to 7 and CLOSE-WIN to 1. Any other event is left
   * alone, and the method returns 0.
   */
  private  int WIN_EVT() throws GotoException {
    // EVALUATE section
    if (EVENT_TYPE.num().compareTo(NUM_16415.theValue)==0) {
      // MOVE Section
      EVENT_ACTION.set(7L);
      // MOVE Section
      CLOSE_WIN.set(1L);
    }
    return 0;
  }

  final static NumericVar NUM_0=Factory.getNumLiteral(0L,1,0,false);
  final static NumericVar NUM_1=Factory.getNumLiteral(1L,1,0,false);
  final static NumericVar NUM_2=Factory.getNumLiteral(2L,1,0,false);
  final static NumericVar NUM_8=Factory.getNumLiteral(8L,1,0,false);
  final static NumericVar NUM_22=Factory.getNumLiteral(22L,2,0,false);
  final static NumericVar NUM_25=Factory.getNumLiteral(25L,2,0,false);
  final static NumericVar NUM_26=Factory.getNumLiteral(26L,2,0,false);
  final static NumericVar NUM_27=Factory.getNumLiteral(27L,2,0,false);
  final static NumericVar NUM_90=Factory.getNumLiteral(90L,2,0,false);
  final static NumericVar NUM_96=Factory.getNumLiteral(96L,2,0,false);
  final static NumericVar NUM_99=Factory.getNumLiteral(99L,2,0,false);
  final static NumericVar NUM_16415=Factory.getNumLiteral(16415L,5,0,false);
  final static PicX STR_EXIT=Factory.getStrLiteral("Exit");

  public int iscobolVersion() {
    return 1158;
  }
  public int iscobolRequired() {
    return 1154;
  }
}
