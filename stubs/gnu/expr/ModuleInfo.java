// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo (no registry serves Kawa 1.x): the loaded modules.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  /** Records a module instance under its class name; the latest one is found. */
  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The registered instance of the named module class, or null. */
  public static Object find(String className) {
    return instances.get(className);
  }
}
