// Stand-in for App Inventor's component runtime (no registry serves it): a button.
package com.google.appinventor.components.runtime;

/** Fires Click when it is clicked. */
public class Button extends TextComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    textView.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
