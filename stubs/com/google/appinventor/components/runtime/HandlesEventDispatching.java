// Stand-in for App Inventor's component runtime (no registry serves it): what events are sent to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler of the event that the component, registered under that name, fired. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
