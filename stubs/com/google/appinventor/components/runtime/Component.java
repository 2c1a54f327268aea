// Stand-in for App Inventor's component runtime (no registry serves it): what every component is.
package com.google.appinventor.components.runtime;

/** A component of a screen; events name it as their source. */
public interface Component {}
