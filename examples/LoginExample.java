import org.webswing.server.common.service.security.AuthenticatedWebswingUser;
import org.webswing.server.core.services.security.modules.embedded.EmbeddedSecurityModuleConfig;
import org.webswing.server.services.security.api.WebswingAuthenticationException;

/**
 * Does the Webswing server's part for MySecurityModule: creates it with a configuration and
 * verifies the user and password given on the command line.
 * Run: java -cp "target/classes:target/dependency/*" LoginExample USER PASSWORD
 */
public class LoginExample {
  public static void main(String[] args) {
    MySecurityModule module = new MySecurityModule(new EmbeddedSecurityModuleConfig());
    try {
      // Fewer than two arguments throws ArrayIndexOutOfBoundsException, which is not caught. A
      // refused login prints the exception's message instead.
      AuthenticatedWebswingUser user = module.verifyUserPassword(args[0], args[1]);
      System.out.println("user id: " + user.getUserId() + ", roles: " + user.getUserRoles());
    } catch (WebswingAuthenticationException e) {
      System.out.println(e.getMessage());
    }
  }
}
