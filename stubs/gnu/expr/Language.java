// Stand-in for Kawa 1.x's gnu.expr.Language (no registry serves Kawa 1.x): the language in use.
package gnu.expr;

public abstract class Language {
  private static Language defaultLanguage;

  /** Makes the language the one that code on this process is evaluated in. */
  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
