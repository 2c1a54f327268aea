// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (no registry serves Kawa 1.x): a procedure of a
// module, picked by selector number.
package gnu.expr;

import gnu.mapping.Procedure;
import java.util.HashMap;

/** numArgs holds the least argument count in its low 12 bits and the most above them (-1: any). */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  public final int numArgs;
  final Object name;
  private final HashMap<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    return module.applyN(this, args);
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? properties.getOrDefault("source-location", "") : name) + ">";
  }
}
