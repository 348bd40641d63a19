// Stand-in for the Webswing server's user/password security module: built with its configuration,
// the server calls verifyUserPassword with what the user typed.
package org.webswing.server.services.security.modules;

import org.webswing.server.common.service.security.AuthenticatedWebswingUser;
import org.webswing.server.services.security.api.WebswingAuthenticationException;

public abstract class AbstractUserPasswordSecurityModule {
  protected AbstractUserPasswordSecurityModule(Object config) { }

  public abstract AuthenticatedWebswingUser verifyUserPassword(String user, String password) throws WebswingAuthenticationException;
}
