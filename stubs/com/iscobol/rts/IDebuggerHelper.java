// Stand-in for the runtime's debugger helper interface; no debugger is attached here.
package com.iscobol.rts;

public interface IDebuggerHelper { }
