// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol (no registry serves Kawa 1.x): an interned symbol.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** Symbols with one name are one object once interned by readResolve. */
public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  public Object readResolve() {
    return table.computeIfAbsent(name, key -> this);
  }
}
