// Stand-in for the runtime's logger: no log is configured here, so LoggerFactory gives none.
package com.iscobol.logger;

public interface Logger {
  void info(String message);
}
