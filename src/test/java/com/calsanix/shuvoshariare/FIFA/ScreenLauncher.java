/*
 * Builds a screen Activity through Robolectric's full lifecycle, lets the main looper run what
 * start-up posted, then prints the title and title-bar state. After that it walks the content view
 * depth first, printing one line per view.
 */
package com.calsanix.shuvoshariare.FIFA;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the screen named by -Dscreen (timeline, videos or home) as Android would, on Robolectric,
 * and prints what it shows. It asserts nothing; the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {
  @Test
  public void launch() throws Exception {
    String name = System.getProperty("screen", "timeline");
    // An unknown name fails in Class.forName with ClassNotFoundException, and a class that is not
    // an Activity fails in asSubclass with ClassCastException.
    Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "." + name)
        .asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screen).setup().get();
    // Idling first lets posted start-up work, such as the ads' AdLoaded events, change the views
    // before they are printed.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("screen " + name + ", title \"" + activity.getTitle() + "\", title bar "
        + (activity.getActionBar().isShowing() ? "shown" : "hidden"));
    print(activity.findViewById(android.R.id.content), "");
  }

  private static void print(View view, String indent) {
    // Each line holds the indent, the class name, the width x height, and a marker only when the
    // view is not visible, for example "  Button 80x40" followed by its quoted text.
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName())
        .append(' ').append(view.getWidth()).append('x').append(view.getHeight())
        .append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible");
    if (view instanceof TextView) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    if (view instanceof WebView) {
      line.append(" url ").append(shadowOf((WebView) view).getLastLoadedUrl());
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      // Children are printed two spaces deeper and in child order, so the output shows the tree's
      // shape.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
