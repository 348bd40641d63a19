// Stand-in for the runtime's record of one ACCEPT: how it ended.
package com.iscobol.gui.server;

public class CobolRecordAccept {
  int crtStatus;
  boolean exception;
}
