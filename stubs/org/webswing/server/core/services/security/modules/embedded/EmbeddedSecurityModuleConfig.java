// Stand-in for the Webswing server's configuration of an embedded security module.
package org.webswing.server.core.services.security.modules.embedded;

public class EmbeddedSecurityModuleConfig { }
