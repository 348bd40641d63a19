/*
 * Shows a message box saying PROGCHILD has been called, then ends with GOBACK, which returns
 * control to its caller. call runs paragraph 1, MAIN, through perform. MAIN always throws
 * GobackException, and call catches it to return its value, or RETURN-CODE when that value is
 * null.
 */
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Finalizable;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.Version;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

/**
 * The child program of CPROGINMEM: it says that it was called, then GOBACK. CPROGINMEM's
 * C$PROGINMEM button tells whether it is loaded in memory.
 */
public class PROGCHILD implements IscobolClass, IscobolCall, Finalizable {
  public PROGCHILD() {
    ScrFactory.getGUIEnviroment().setProgName("PROGCHILD");
    RETURN_CODE_MEM = Factory.getMem(8);
    // RETURN-CODE is an 8-byte signed binary of 18 digits that starts at 0. call hands it back
    // when GOBACK carries no value.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
  }

  private boolean atProgramEnd=true;

  // variable definition
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;

  private void programFinalize() {
  }

  /**
   * atProgramEnd makes programFinalize run at most once, however often this method is called.
   */
  public void myFinalize() {
    if (atProgramEnd) {
      atProgramEnd=false;
      programFinalize();
    }
  }

  public  Object call(Object[] args) {
    Version.checkVersion(this);
    try { perform(1,1); } catch (GobackException e) {
      if (e.getReturnValue() != null) {
        return e.getReturnValue();
      }
    }
    return RETURN_CODE;
  }

  /**
   * Runs paragraphs from startPar to endPar. A GotoException restarts the switch at its paragraph
   * number, and an ExitSectionException stops the loop. MAIN is the only numbered paragraph, so
   * any other start ends at once.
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
          default: goOn=false;
        }
      } catch (GotoException ge) { startPar=ge.parNum; }
      catch (ExitSectionException e) { goOn=false; }
    }
  }

  private  int MAIN() throws GotoException {
    ScrFactory.getGUIMessageBox().setText("The program 'PROGCHILD' has been called").setIcon(NUM_1).setAcceptTimeout(null).isCp(false).show(null);
    throw(GobackException.go);
  }

  final static NumericVar NUM_0=Factory.getNumLiteral(0L,1,0,false);
  final static NumericVar NUM_1=Factory.getNumLiteral(1L,1,0,false);

  public int iscobolVersion() {
    return 1158;
  }
  public int iscobolRequired() {
    return 1154;
  }
}
