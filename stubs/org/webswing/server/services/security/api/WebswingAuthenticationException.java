// Stand-in for the Webswing server's authentication failure: a message and its text key.
package org.webswing.server.services.security.api;

public class WebswingAuthenticationException extends Exception {
  public WebswingAuthenticationException(String message, String key) { super(message); }
}
