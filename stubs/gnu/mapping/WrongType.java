// Stand-in for Kawa 1.x's gnu.mapping.WrongType (no registry serves Kawa 1.x): a refused argument.
package gnu.mapping;

/** An argument of the wrong type; number is its position (1 for the first). */
public class WrongType extends RuntimeException {
  public final int number;

  public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
    super("Argument #" + number + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
    this.number = number;
  }
}
