// Stand-in for Kawa 1.x's gnu.mapping.Values (no registry serves Kawa 1.x): the empty result.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** The result of a procedure that returns no value. */
  public static final Values empty = new Values();

  /** Writes a result to the consumer; no value writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
