// Stand-in for the runtime's debugger helper; no debugger is attached here.
package com.iscobol.rts;

public class DebuggerHelper implements IDebuggerHelper { }
