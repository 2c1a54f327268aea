// Stand-in for App Inventor's component runtime (no registry serves it): event delegation.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Keeps, for each event name, the dispatchers registered for it and the component names they gave. */
public class EventDispatcher {
  private record Registration(HandlesEventDispatching dispatcher, String componentName) {}

  private static final HashMap<String, List<Registration>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
      String eventName) {
    registrations.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Registration(dispatcher, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
      String eventName) {
    List<Registration> list = registrations.get(eventName);
    if (list != null) {
      list.remove(new Registration(dispatcher, componentName));
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Sends a component's event to each registered dispatcher; true if any of them handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    // A copy, since a dispatcher may unregister while it handles the event.
    List<Registration> list = new ArrayList<>(registrations.getOrDefault(eventName, List.of()));
    boolean handled = false;
    for (Registration registration : list) {
      handled |= registration.dispatcher().dispatchEvent(component, registration.componentName(), eventName, args);
    }
    return handled;
  }
}
