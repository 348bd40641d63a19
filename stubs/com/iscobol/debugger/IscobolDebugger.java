// Stand-in for the runtime's debugger marker interface.
package com.iscobol.debugger;

public interface IscobolDebugger { }
