/*
 * Represents a signed-in user whose only stored state is the user name given to the constructor;
 * every other lookup gives a fixed answer. Each public method creates its own inner module, runs
 * methodPerform from entry 1, and returns a field of that module once the run ends. Each module's
 * MAIN sets its result field and then ends the run by throwing GobackException.go. The calling
 * method ignores a GobackException coming out of methodPerform, so the field is already set when
 * it is read. The constructor stores the name in THE_ID, and getUserId later copies it out; this
 * is the only state the modules share with the outer object.
 */
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.IscobolModule;
import com.iscobol.rts.StopRunException;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicX;

import java.util.List;
import java.util.Map;

import org.webswing.server.common.service.security.AuthenticatedWebswingUser;

public class MyUser extends AuthenticatedWebswingUser implements IscobolClass {
    public int iscobolVersion() { return 1158; }
    public int iscobolRequired() { return 1154; }
    /**
     * These are checked once, when the class loads; a NoSuchMethodError is ignored so that loading
     * continues.
     */
    public static final String[] $comp_flags$ = { "MyUser", "-oe", "-b", "-jc", "-cghv", "-g", "-jj" };
    static {
        try { Factory.checkCompileFlags($comp_flags$); }
        catch (NoSuchMethodError e) { }
    }
    /**
     * ZERO_LITERAL is the starting value of every module's RETURN_CODE.
     */
    final static NumericVar ZERO_LITERAL = Factory.getNumLiteral(0,1,0,false);

    class Init implements IscobolModule {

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
     * NAME must be set before methodPerform, because MAIN copies it straight into THE_ID.
     */
    public String NAME;

    /**
    * Constructor for "Init"
    */
    Init() {
    }

    /**
     * MAIN never returns normally, so the check of its return value and the fall-through to
     * StopRunException in methodPerform are not reached from entry 1.
     */
    private final int MAIN() throws GotoException {

    // The inner module writes the private field of the enclosing MyUser, which is how the name
    // outlives this short-lived module.
    THE_ID = NAME;
    throw GobackException.go;
    }

    /**
     * perform discards every Throwable, so the public methods call methodPerform directly.
     */
    public void perform(int startPar, int endPar) {
        try {
            methodPerform(startPar,endPar);
        } catch (Throwable ThE) {
        }
    }

    private final void methodPerform(int startPar, int endPar) {
        boolean _ret = true;
        while (_ret) {
            try {
                // A startPar other than 1 goes to the default branch and throws StopRunException
                // carrying RETURN_CODE, which is zero here.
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

    /**
    * Constructor for "MyUser"
    */
    public MyUser(String userName) { 
        // No super call is written, so the base class's no-argument constructor runs before this
        // body sets the name.
        Init _i = new Init();
        _i.NAME = userName;
        try {
            _i.methodPerform(1,1);
        } catch (GobackException ge) { }
    }

    /**
     * THE_ID has no initializer. It is null until Init.MAIN stores the constructor's argument, and
     * GetUserIdBody reads it later.
     */
    private String THE_ID;
    class GetUserAttributesBody implements IscobolModule {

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
     * EMPTY_MAP receives Collections.emptyMap(), which cannot be changed; adding to the returned
     * map throws UnsupportedOperationException.
     */
    private Map EMPTY_MAP /* OBJECT REFERENCE Map */;

    /**
    * Constructor for "GetUserAttributesBody"
    */
    GetUserAttributesBody() {
    }


    private final int MAIN() throws GotoException {

    // The same empty instance is returned on every call, so getUserAttributes always yields an
    // empty map.
    EMPTY_MAP = java.util.Collections.emptyMap();
    throw GobackException.go;
    }

    public void perform(int startPar, int endPar) {
        try {
            methodPerform(startPar,endPar);
        } catch (Throwable ThE) {
        }
    }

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

    @Override
    public Map getUserAttributes() {

        GetUserAttributesBody _i = new GetUserAttributesBody();
        try {
            _i.methodPerform(1,1);
        } catch (GobackException ge) { }
        // The map is read after the GobackException from MAIN has been caught, by which point MAIN
        // has already set it.
        return _i.EMPTY_MAP;
    }
    class GetUserSessionAttributesBody implements IscobolModule {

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
     * Unlike the attributes map, HASH_MAP is a mutable map created anew on each run.
     */
    private Map HASH_MAP /* OBJECT REFERENCE Map */;

    /**
    * Constructor for "GetUserSessionAttributesBody"
    */
    GetUserSessionAttributesBody() {
    }


    private final int MAIN() throws GotoException {

    // Each call builds a new empty HashMap, so anything a caller puts into it is not seen by the
    // next call.
    HASH_MAP = new java.util.HashMap();
    throw GobackException.go;
    }

    public void perform(int startPar, int endPar) {
        try {
            methodPerform(startPar,endPar);
        } catch (Throwable ThE) {
        }
    }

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

    @Override
    public Map getUserSessionAttributes() {

        GetUserSessionAttributesBody _i = new GetUserSessionAttributesBody();
        try {
            _i.methodPerform(1,1);
        } catch (GobackException ge) { }
        // Session attributes are never stored on MyUser itself; the caller owns and keeps the
        // returned map.
        return _i.HASH_MAP;
    }
    class HasRoleBody implements IscobolModule {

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
     * ROLE is set by hasRole, but MAIN never reads it, so the answer is the same for every role,
     * including null.
     */
    public String ROLE;
    private boolean BOOL;
    /**
    * Constructor for "HasRoleBody"
    */
    HasRoleBody() {
    }


    private final int MAIN() throws GotoException {

    // Boolean.FALSE is unboxed into the primitive field, so BOOL ends up false.
    BOOL = Boolean.FALSE;
    throw GobackException.go;
    }

    public void perform(int startPar, int endPar) {
        try {
            methodPerform(startPar,endPar);
        } catch (Throwable ThE) {
        }
    }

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

    @Override
    public boolean hasRole(String role) {

        HasRoleBody _i = new HasRoleBody();
        _i.ROLE = role;
        try {
            _i.methodPerform(1,1);
        } catch (GobackException ge) { }
        // hasRole returns false for any argument, because BOOL is only ever set to false.
        return _i.BOOL;
    }
    class GetUserIdBody implements IscobolModule {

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
     * WRK_ID receives a copy of THE_ID, so getUserId returns the exact name given to the
     * constructor, or null if that was null.
     */
    private String WRK_ID;

    /**
    * Constructor for "GetUserIdBody"
    */
    GetUserIdBody() {
    }


    private final int MAIN() throws GotoException {

    // THE_ID is read from the enclosing object at the time of each call; nothing in this class
    // changes it after construction.
    WRK_ID = THE_ID;
    throw GobackException.go;
    }

    public void perform(int startPar, int endPar) {
        try {
            methodPerform(startPar,endPar);
        } catch (Throwable ThE) {
        }
    }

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

    @Override
    public String getUserId() {

        GetUserIdBody _i = new GetUserIdBody();
        try {
            _i.methodPerform(1,1);
        } catch (GobackException ge) { }
        return _i.WRK_ID;
    }
    class GetUserRolesBody implements IscobolModule {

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
     * ARRAY_LIST is filled with a new, empty ArrayList on every run.
     */
    private List ARRAY_LIST /* OBJECT REFERENCE List */;

    /**
    * Constructor for "GetUserRolesBody"
    */
    GetUserRolesBody() {
    }


    private final int MAIN() throws GotoException {

    // No roles are ever added, so getUserRoles returns an empty list that the caller may change
    // without affecting later calls.
    ARRAY_LIST = new java.util.ArrayList();    
    throw GobackException.go;
    }

    public void perform(int startPar, int endPar) {
        try {
            methodPerform(startPar,endPar);
        } catch (Throwable ThE) {
        }
    }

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

    @Override
    public List getUserRoles() {

        GetUserRolesBody _i = new GetUserRolesBody();
        try {
            _i.methodPerform(1,1);
        } catch (GobackException ge) { }
        // The list is read only after MAIN has ended the run through GobackException, which the
        // surrounding catch ignores.
        return _i.ARRAY_LIST;
    }
}
