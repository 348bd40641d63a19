/*
 * Checks the login module built on the embedded example configuration. User demo with password
 * demo123 gets in with no roles or attributes. A wrong password, an unknown user or an empty
 * password are refused.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.webswing.server.common.service.security.AuthenticatedWebswingUser;
import org.webswing.server.core.services.security.modules.embedded.EmbeddedSecurityModuleConfig;
import org.webswing.server.services.security.api.WebswingAuthenticationException;

class LoginTest {
  final MySecurityModule module = new MySecurityModule(new EmbeddedSecurityModuleConfig());

  @Test
  void theExampleUserIsAcceptedWithNoRoles() throws Exception {
    AuthenticatedWebswingUser user = module.verifyUserPassword("demo", "demo123");
    assertEquals("demo", user.getUserId());
    assertTrue(user.getUserRoles().isEmpty());
    assertTrue(user.getUserAttributes().isEmpty());
  }

  @Test
  void aWrongPasswordOrUnknownUserIsRefused() {
    for (String[] pair : new String[][] {{"demo", "wrong"}, {"nobody", "demo123"}, {"demo", ""}}) {
      WebswingAuthenticationException e = assertThrows(WebswingAuthenticationException.class,
          () -> module.verifyUserPassword(pair[0], pair[1]));
      // All three refusals give this one message, so it does not tell whether the user or the
      // password was wrong.
      assertEquals("Invalid Username or Password", e.getMessage());
    }
  }

  @Test
  void aUserIdOverTwentyCharactersIsJudgedOnItsFirstTwenty() throws Exception {
    // The format pads demo with spaces to twenty characters and then appends anything, so the id
    // is longer than twenty. The id must still be accepted and returned whole.
    String longId = String.format("%-20s", "demo") + "anything";
    assertEquals(longId, module.verifyUserPassword(longId, "demo123").getUserId());
  }
}
