// Stand-in for the runtime's marker for values handed to screen properties.
package com.iscobol.rts;

public interface CobValue { }
