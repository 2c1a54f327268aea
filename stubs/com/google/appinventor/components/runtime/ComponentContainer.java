// Stand-in for App Inventor's component runtime (no registry serves it): what holds components.
package com.google.appinventor.components.runtime;

/** A screen or arrangement: components are made inside one and show their views in it. */
public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
