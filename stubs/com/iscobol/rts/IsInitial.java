// Stand-in for the runtime's marker of an INITIAL program: a fresh instance on every call.
package com.iscobol.rts;

public interface IsInitial { }
