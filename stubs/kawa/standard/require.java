// Stand-in for Kawa 1.x's kawa.standard.require (no registry serves Kawa 1.x): module loading.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The instance of the named module class; loading the class registers it. */
  public static Object find(String className) {
    try {
      Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new RuntimeException("no module " + className, e);
    }
    return ModuleInfo.find(className);
  }
}
