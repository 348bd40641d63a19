/*
 * Authenticates a user name and password through the external routine COB_CHECK_LOGIN and, on
 * success, returns a MyUser built from that name. The constructor and verifyUserPassword work the
 * same way: each creates a fresh inner module, copies its arguments into the module's public
 * fields, and runs methodPerform from entry 1 to entry 1. It then reads the result back from the
 * module's fields. Init only receives the config, while VerifyUserPasswordBody makes the call,
 * checks its result code, and either stores the user or throws WebswingAuthenticationException.
 */
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.IscobolModule;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import org.webswing.server.common.service.security.AuthenticatedWebswingUser;
import org.webswing.server.core.services.security.modules.embedded.EmbeddedSecurityModuleConfig;
import org.webswing.server.services.security.api.WebswingAuthenticationException;
import org.webswing.server.services.security.modules.AbstractUserPasswordSecurityModule;

public class MySecurityModule extends AbstractUserPasswordSecurityModule implements IscobolClass {
    public int iscobolVersion() { return 1158; }
    public int iscobolRequired() { return 1154; }
    /**
     * The flags are checked once, when the class loads; a NoSuchMethodError is ignored, so the
     * class still loads on a runtime without checkCompileFlags.
     */
    public static final String[] $comp_flags$ = { "MySecurityModule", "-oe", "-b", "-jc", "-cghv", "-g", "-jj" };
    static {
        try { Factory.checkCompileFlags($comp_flags$); }
        catch (NoSuchMethodError e) { }
    }
    /**
     * ZERO_LITERAL is the starting value of every RETURN_CODE, and ONE_LITERAL is the value RC
     * must match for a login to be accepted.
     */
    final static NumericVar ZERO_LITERAL = Factory.getNumLiteral(0,1,0,false);
    final static NumericVar ONE_LITERAL = Factory.getNumLiteral(1,1,0,false);

    class Init implements IscobolModule {

    private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
    /**
     * RETURN_CODE is an 18-digit binary field that starts at zero. It is read only when
     * methodPerform reaches StopRunException, which a run of entry 1 to entry 1 never does.
     */
    private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES,0,8,
    false,ZERO_LITERAL,null,null,"RETURN-CODE",false,18,
    0,true,false,false);
    private byte[] TRANSACTION_STATUS_BYTES = Factory.getMem(2);
    private PicX TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES,0,2,
    false,null,null,null,"TRANSACTION-STATUS",false,
    false);


    private Throwable EXCEPTION_OBJECT;
    /**
     * The constructor sets CONFIG after creating the module, and MAIN does not read it.
     */
    public EmbeddedSecurityModuleConfig CONFIG;

    /**
    * Constructor for "Init"
    */
    Init() {
    }


    /**
     * MAIN returns 0, so with endPar 1 methodPerform stops after one pass.
     */
    private final int MAIN() throws GotoException {

    return 0;
    }

    /**
     * perform discards every Throwable, so this class calls methodPerform directly to let
     * exceptions reach the caller.
     */
    public void perform(int startPar, int endPar) {
        try {
            methodPerform(startPar,endPar);
        } catch (Throwable ThE) {
        }
    }

    /**
     * Entry 1 runs MAIN. A positive return or a GotoException selects another entry and loops
     * again. With endPar 1 and a return of 0, the loop ends before StopRunException is reached.
     * An ExitSectionException also ends the loop.
     */
    private final void methodPerform(int startPar, int endPar) {
        boolean _ret = true;
        while (_ret) {
            try {
                switch(startPar) {
                    case 1 :
                if ((startPar=MAIN()) > 0)
                    continue;
                if (endPar == 1) {
                    _ret = false;
                    continue;
                }
                    default:
                    break;
                }
                throw new StopRunException(RETURN_CODE.toint());
            } catch (GotoException gte) { startPar = gte.parNum; }
              catch (ExitSectionException ese) { _ret = false; }
        }
    }
    }

    public MySecurityModule(
    EmbeddedSecurityModuleConfig config
    ) { 
        // The config goes to the base class first, because the super call must come before
        // anything else in the constructor.
        super(config);
        Init _i = new Init();
        _i.CONFIG = config;
        try {
            _i.methodPerform(1,1);
        } catch (GobackException ge) { }
    }

    class VerifyUserPasswordBody implements IscobolModule {

    private byte[] RETURN_CODE_BYTES = Factory.getMem(8);
    private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BYTES,0,8,
    false,ZERO_LITERAL,null,null,"RETURN-CODE",false,18,
    0,true,false,false);
    private byte[] TRANSACTION_STATUS_BYTES = Factory.getMem(2);
    private PicX TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_BYTES,0,2,
    false,null,null,null,"TRANSACTION-STATUS",false,
    false);


    private Throwable EXCEPTION_OBJECT;
    /**
     * USER and PASSWORD must be set before methodPerform runs, because MAIN copies them into the
     * fixed-width fields.
     */
    public String USER;
    public String PASSWORD;
    /**
     * OBJ_MYUSER stays null unless MAIN accepts the credentials.
     */
    private AuthenticatedWebswingUser OBJ_MYUSER /* OBJECT REFERENCE MyUser */;
    private byte[] WRK_USER_ID_BYTES = Factory.getMem(20);
    /**
     * The 20-character user field and the 50-character password field are the by-reference
     * arguments of COB_CHECK_LOGIN.
     */
    private PicX WRK_USER_ID = Factory.getVarAlphanum(WRK_USER_ID_BYTES,0,20,
    false,null,null,null,"WRK-USER-ID",false,false);
    private byte[] WRK_PWD_BYTES = Factory.getMem(50);
    private PicX WRK_PWD = Factory.getVarAlphanum(WRK_PWD_BYTES,0,50,
    false,null,null,null,"WRK-PWD",false,false);
    private byte[] RC_BYTES = Factory.getMem(9);
    /**
     * RC is a 9-digit display field that receives the value returned by the routine.
     */
    private NumericVar RC = Factory.getVarDisplayAcu(RC_BYTES,0,9,
    false,null,null,null,"RC",false,9,
    0,true,false,false);

    /**
    * Constructor for "VerifyUserPasswordBody"
    */
    VerifyUserPasswordBody() {
    }


    private final int MAIN() throws WebswingAuthenticationException, GotoException {

    WRK_USER_ID.set(USER);
    WRK_PWD.set(PASSWORD);
    try {
        // The caller class is set only for this call, and the finally block clears it even when
        // the call throws.
        Factory.setCallerClass(MySecurityModule.class);
        ((CobolVar)Factory.call("COB_CHECK_LOGIN",null,
            new CobolVar[] {
                WRK_USER_ID.byRef()
                , WRK_PWD.byRef()
            }
            )).moveTo(RC);
    } catch (CallOverflowException coe) {
        // MAIN does not declare CallOverflowException, so it is wrapped in WrapperException and
        // passes out through methodPerform and verifyUserPassword.
        throw new WrapperException(coe);
    } finally { 
        Factory.setCallerClass(null);
    }
    Factory.cancelAll();

    // COB_CHECK_LOGIN returns 1 when the credentials are accepted
    if (RC.theValue.lnUnscValue == (ONE_LITERAL.theValue.lnUnscValue)) {
        // The user is built from the original USER string, not from the fixed-width copy.
        OBJ_MYUSER = new MyUser(USER);

    } else {
        throw new WebswingAuthenticationException("Invalid Username or Password", "login.invalidUserPassword");
    }

    return 0;
    }

    public void perform(int startPar, int endPar) {
        try {
            methodPerform(startPar,endPar);
        } catch (Throwable ThE) {
        }
    }

    private final void methodPerform(int startPar, int endPar)
     throws WebswingAuthenticationException
    {
        boolean _ret = true;
        while (_ret) {
            try {
                // Any startPar other than 1 goes to the default branch and throws StopRunException
                // carrying RETURN_CODE.
                switch(startPar) {
                    case 1 :
                if ((startPar=MAIN()) > 0)
                    continue;
                if (endPar == 1) {
                    _ret = false;
                    continue;
                }
                    default:
                    break;
                }
                throw new StopRunException(RETURN_CODE.toint());
            } catch (GotoException gte) { startPar = gte.parNum; }
              catch (ExitSectionException ese) { _ret = false; }
        }
    }
    }

    @Override
    public AuthenticatedWebswingUser verifyUserPassword(String user, String password) throws WebswingAuthenticationException {

        // Each call uses a new module, so no module field carries over from one login to the next.
        VerifyUserPasswordBody _i = new VerifyUserPasswordBody();
        _i.USER = user;_i.PASSWORD = password;
        try {
            _i.methodPerform(1,1);
        } catch (GobackException ge) { }
        // A non-null user comes back only on success, because a failed check throws before this
        // line.
        return _i.OBJ_MYUSER;
    }
}
