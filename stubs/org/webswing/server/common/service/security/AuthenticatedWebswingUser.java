// Stand-in for the Webswing server's authenticated user: what a security module returns.
package org.webswing.server.common.service.security;

import java.util.List;
import java.util.Map;

public abstract class AuthenticatedWebswingUser {
  public abstract String getUserId();
  public abstract List<String> getUserRoles();
  public abstract boolean hasRole(String role);
  public abstract Map<String, Object> getUserAttributes();
  public abstract Map<String, Object> getUserSessionAttributes();
}
