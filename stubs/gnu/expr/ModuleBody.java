// Stand-in for Kawa 1.x's gnu.expr.ModuleBody (no registry serves Kawa 1.x): a module whose
// procedures its subclass dispatches by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * A call to one of the module's ModuleMethods is vetted by matchN, then run by applyN. A match
 * returns 0 to accept, or a code: BAD_TYPE | position for an argument of the wrong type,
 * WRONG_COUNT when the module has no such procedure of that many arguments.
 */
public class ModuleBody {
  public static final int BAD_TYPE = 0xFFF40000;
  public static final int WRONG_COUNT = 0xFFF10000;

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    int count = args.length;
    int min = method.numArgs & 0xFFF;
    int max = method.numArgs >> 12;
    CallContext ctx = CallContext.getInstance();
    // A three-argument call gives WRONG_COUNT in this stub, unlike Kawa's ModuleBody, which has
    // match3 and apply3 for it.
    int code = count < min || (max >= 0 && count > max) ? WRONG_COUNT
        : count == 0 ? match0(method, ctx)
        : count == 1 ? match1(method, args[0], ctx)
        : count == 2 ? match2(method, args[0], args[1], ctx)
        : count == 4 ? match4(method, args[0], args[1], args[2], args[3], ctx)
        : WRONG_COUNT;
    if ((code & 0xFFFF0000) == BAD_TYPE) {
      int position = code & 0xFFFF;
      throw new WrongType(null, String.valueOf(method.name), position, args[position - 1]);
    }
    if (code != 0) {
      throw wrongCount(method, count);
    }
    switch (count) {
      case 0:
        return apply0(method);
      case 1:
        return apply1(method, args[0]);
      case 2:
        return apply2(method, args[0], args[1]);
      default:
        return apply4(method, args[0], args[1], args[2], args[3]);
    }
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return WRONG_COUNT;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return WRONG_COUNT;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return WRONG_COUNT;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return WRONG_COUNT;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw wrongCount(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw wrongCount(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw wrongCount(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw wrongCount(method, 4);
  }

  private static IllegalArgumentException wrongCount(ModuleMethod method, int count) {
    return new IllegalArgumentException("call to '" + method.name + "' has the wrong number of arguments (" + count + ")");
  }

  /** Ends a module body's run: restores the caller's consumer and rethrows the body's failure. */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer savedConsumer) {
    ctx.consumer = savedConsumer;
    if (failure != null) {
      ModuleBody.<RuntimeException>rethrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
