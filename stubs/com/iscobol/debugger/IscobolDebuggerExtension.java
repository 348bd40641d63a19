// Stand-in for the runtime's debugger extension marker interface.
package com.iscobol.debugger;

public interface IscobolDebuggerExtension { }
