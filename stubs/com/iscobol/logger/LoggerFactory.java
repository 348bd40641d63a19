// Stand-in for the runtime's logger factory: no log is configured, so there is no logger.
package com.iscobol.logger;

public class LoggerFactory {
  public static Logger get(int level) { return null; }
  public static Logger getCurrLog() { return null; }
}
