// Stand-in for App Inventor's component runtime (no registry serves it): the text properties that
// Button and Label share.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public abstract class TextComponent extends AndroidViewComponent {
  protected final TextView textView;

  protected TextComponent(ComponentContainer container, TextView view) {
    super(container, view);
    this.textView = view;
  }

  public void Text(String text) {
    textView.setText(text);
  }

  public void TextColor(int argb) {
    textView.setTextColor(argb);
  }

  public void FontSize(float size) {
    textView.setTextSize(size);
  }

  /** A font file from the app's assets. */
  public void FontTypefaceCustom(String path) {
    textView.setTypeface(Typeface.createFromAsset(form.getAssets(), path));
  }
}
