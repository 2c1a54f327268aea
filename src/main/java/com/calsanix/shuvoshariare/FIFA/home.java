package com.calsanix.shuvoshariare.FIFA;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * Stands in for the app's home screen, which both back buttons open and which is not part of this
 * code: a screen with no components and no event handlers.
 */
public class home extends Form {
  /**
   * Nothing is defined here: the screen adds no components and registers no events.
   */
  @Override
  public void $define() {}

  /**
   * Nothing is registered, so this never runs a handler and reports none handled.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    return false;
  }
}
