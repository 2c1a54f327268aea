// Stand-in for Kawa 1.x's kawa.standard.Scheme (no registry serves Kawa 1.x): the Scheme language and
// its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc arg... list): calls proc with the args and then the list's elements. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] spread = LList.toArray(args[args.length - 1]);
      Object[] callArgs = Arrays.copyOfRange(args, 1, args.length - 1 + spread.length);
      System.arraycopy(spread, 0, callArgs, args.length - 2, spread.length);
      return procedure(args[0], "apply").applyN(callArgs);
    }
  };

  /** (proc arg...): calls proc with the args. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Only a Procedure is callable here; Kawa's apply-to-args also applies classes and
      // sequences.
      return procedure(args[0], "apply-to-args").applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }

  static Procedure procedure(Object value, String caller) {
    try {
      return (Procedure) value;
    } catch (ClassCastException e) {
      throw new WrongType(e, caller, 1, value);
    }
  }
}
