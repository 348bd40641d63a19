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

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Called by MySecurityModule with LNK-USER-ID X(20) and LNK-PWD X(50) by reference. RETURN-CODE is
 * 1 when the pair, without trailing spaces, stands as "user=password" in the users file, else 0.
 */
public class COB_CHECK_LOGIN implements IscobolClass, IscobolCall, Finalizable {
  /**
   * RETURN-CODE is an 18-digit binary in 8 bytes that starts at 0. The two line fields take any
   * length.
   */
  public COB_CHECK_LOGIN() {
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
    USERS_LINE_MEM = Factory.getMem(0);
    USERS_LINE = Factory.getVarXAnyLength(USERS_LINE_MEM,0,0,false,null,null,null,"USERS-LINE",false,false);
    LOGIN_LINE_MEM = Factory.getMem(0);
    LOGIN_LINE = Factory.getVarXAnyLength(LOGIN_LINE_MEM,0,0,false,null,null,null,"LOGIN-LINE",false,false);
  }

  private boolean atProgramEnd=true;

  // variable definition
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] USERS_LINE_MEM;
  private PicX USERS_LINE;
  private byte[] LOGIN_LINE_MEM;
  private PicX LOGIN_LINE;
  /**
   * The linkage fields start with no memory and get storage only when call links them to the
   * caller's variables.
   */
  public byte[] LNK_USER_ID$0 = null;
  public PicX LNK_USER_ID = Factory.getVarAlphanum(LNK_USER_ID$0,0,20,false,null,null,null,"LNK-USER-ID",false,false);
  public byte[] LNK_PWD$0 = null;
  public PicX LNK_PWD = Factory.getVarAlphanum(LNK_PWD$0,0,50,false,null,null,null,"LNK-PWD",false,false);

  private void programFinalize() {
  }

  /**
   * The flag makes programFinalize run at most once, however often this is called.
   */
  public void myFinalize() {
    if (atProgramEnd) {
      atProgramEnd=false;
      programFinalize();
    }
  }

  public  Object call(Object[] args) {
    Version.checkVersion(this);
    // The fall-through is intended: two or more arguments link the password and then the user id,
    // one links only the user id, and none links nothing.
    switch (args == null ? 0 : args.length) {
      case 0: break;
      default:
        LNK_PWD.link((CobolVar)args[1]);
      case 1:
        LNK_USER_ID.link((CobolVar)args[0]);
        break;
    }
    // MAIN always leaves by GOBACK. Without a return value in it, the caller gets RETURN-CODE: 1
    // for a match, else 0.
    try { perform(1,1); } catch (GobackException e) {
      if (e.getReturnValue() != null) {
        return e.getReturnValue();
      }
    }
    return RETURN_CODE;
  }

  /**
   * Only paragraph 1 exists, so every run is MAIN alone.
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
    // MOVE 0 TO RETURN-CODE
    RETURN_CODE.set(0L);
    // the user and the password without their trailing spaces, as a line of the users file
    LOGIN_LINE.set(LNK_USER_ID.toString().replaceAll(" +$", "") + STR_EQUAL + LNK_PWD.toString().replaceAll(" +$", ""));
    // The path is relative to the working directory.
    try (BufferedReader users = new BufferedReader(new FileReader(STR_USERS_FILE.toString()))) {
      for (String line = users.readLine(); line != null; line = users.readLine()) {
        // a line whose first non-blank character is # or ! is a comment, not a user
        if (line.trim().startsWith("#") || line.trim().startsWith("!")) continue;
        // Spaces around a line are dropped, so "  bob=secret  " still matches.
        USERS_LINE.set(line.trim());
        if (USERS_LINE.compareTo(LOGIN_LINE) == 0) {
          RETURN_CODE.set(1L);
          // The first matching line decides, and the rest of the file is not read.
          break;
        }
      }
    } catch (IOException e) {
      // A missing or unreadable file gives 0, the same as no match.
      RETURN_CODE.set(0L);
    }
    throw(GobackException.go);
  }

  final static NumericVar NUM_0=Factory.getNumLiteral(0L,1,0,false);
  final static PicX STR_EQUAL=Factory.getStrLiteral("=");
  final static PicX STR_USERS_FILE=Factory.getStrLiteral("files/users.properties");

  public int iscobolVersion() {
    return 1158;
  }
  public int iscobolRequired() {
    return 1154;
  }
}
