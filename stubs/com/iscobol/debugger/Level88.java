// Stand-in for the runtime's level-88 condition: a name over a field and its values.
package com.iscobol.debugger;

import com.iscobol.types.CobolVar;

import java.util.ArrayList;
import java.util.List;

public class Level88 {
  final String name;
  final CobolVar field;
  final List<CobolVar[]> intervals = new ArrayList<>();

  public Level88(String name, CobolVar field) {
    this.name = name;
    this.field = field;
  }

  public Level88 addInterval(CobolVar from, CobolVar to) {
    intervals.add(new CobolVar[] {from, to});
    return this;
  }
}
