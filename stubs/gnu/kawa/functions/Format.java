// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (no registry serves Kawa 1.x): format strings.
package gnu.kawa.functions;

public class Format {
  /** Fills each ~A of the format with the next argument's display form. */
  public static String formatToString(int flags, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    int start = 0;
    // Only ~A is filled, unlike Kawa's format.
    for (int at; (at = format.indexOf("~A", start)) >= 0; start = at + 2) {
      out.append(format, start, at).append(args[next++]);
    }
    return out.append(format.substring(start)).toString();
  }
}
