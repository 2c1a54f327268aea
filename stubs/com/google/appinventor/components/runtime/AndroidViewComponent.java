// Stand-in for App Inventor's component runtime (no registry serves it): a component shown as an
// Android view inside its container.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

/** Lengths: -1 automatic, -2 fill parent, -1000-p is p percent of the screen, 0 or more pixels. */
public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void Width(int width) {
    view.getLayoutParams().width = pixels(width, form.getResources().getDisplayMetrics().widthPixels);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = pixels(height, form.getResources().getDisplayMetrics().heightPixels);
    view.requestLayout();
  }

  private static int pixels(int length, int screenPixels) {
    if (length == -1) {
      return LinearLayout.LayoutParams.WRAP_CONTENT;
    }
    if (length == -2) {
      return LinearLayout.LayoutParams.MATCH_PARENT;
    }
    return length <= -1000 ? screenPixels * (-1000 - length) / 100 : length;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** An ARGB colour; 0x00FFFFFF, none, is see-through. */
  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  /** The background image, from the app's assets. */
  public void Image(String path) throws IOException {
    try (InputStream in = form.getAssets().open(path)) {
      view.setBackground(Drawable.createFromStream(in, path));
    }
  }
}
