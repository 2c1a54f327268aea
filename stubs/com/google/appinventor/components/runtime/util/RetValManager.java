// Stand-in for App Inventor's component runtime (no registry serves it): the values and errors kept
// for the companion (REPL) to collect.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class RetValManager {
  private static final List<String> errors = new ArrayList<>();

  public static void sendError(String error) {
    errors.add(error);
  }

  /** The errors sent since the last fetch. */
  public static List<String> fetchErrors() {
    List<String> fetched = new ArrayList<>(errors);
    errors.clear();
    return fetched;
  }
}
