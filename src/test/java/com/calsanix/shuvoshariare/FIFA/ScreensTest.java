/*
 * Starts each screen through Robolectric's full Activity lifecycle and checks what Android would
 * show. That covers which component views sit in which container and in what order, the texts,
 * colour and width, the loaded URLs, the form's properties, the ads' state after start-up, and
 * that the back button opens home. The start and text helpers are shared with the other screen
 * tests. Each test starts its own screen, and start idles the main looper so work posted during
 * start-up has run before any assertion.
 */
package com.calsanix.shuvoshariare.FIFA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each screen's jobs, from its start as Android runs it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  static <T extends Activity> T start(Class<T> screen) {
    // setup drives the Activity through create, start, resume and visible, so onCreate has built
    // the components and the options menu has been made.
    T activity = Robolectric.buildActivity(screen).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  static String text(AndroidViewComponent component) {
    // This works only for components whose view is a TextView, such as labels, buttons and the ad
    // components. Any other view throws ClassCastException.
    return ((TextView) component.getView()).getText().toString();
  }

  private static void assertHolds(View container, AndroidViewComponent... components) {
    List<View> children = new ArrayList<>();
    for (int i = 0; i < ((ViewGroup) container).getChildCount(); i++) {
      children.add(((ViewGroup) container).getChildAt(i));
    }
    List<View> views = new ArrayList<>();
    for (AndroidViewComponent component : components) {
      views.add(component.getView());
    }
    // Comparing the ordered lists makes a missing, extra or reordered child fail, not just a wrong
    // count.
    assertEquals(views, children);
  }

  private static void assertFormProperties(Form form, String title) {
    assertEquals("FiFa_Worldcup", form.AppName());
    assertEquals("Responsive", form.Sizing());
    assertEquals(0xFF0000FF, form.getWindow().getStatusBarColor());
    assertEquals(title, form.getTitle().toString());
    // The action bar is hidden even though a title is set.
    assertFalse(form.getActionBar().isShowing());
  }

  private static void assertBackOpensHome(Form form, AndroidViewComponent backButton) {
    assertTrue(backButton.getView().performClick());
    // Robolectric records the intent rather than starting it, so home is built from that intent to
    // check that it really becomes the active form.
    Intent next = shadowOf(form).getNextStartedActivity();
    assertEquals(home.class.getName(), next.getComponent().getClassName());
    ActivityController<home> controller = Robolectric.buildActivity(home.class, next).setup();
    assertEquals(Form.getActiveForm(), controller.get());
  }

  @Test
  public void timelineStartsWithItsComponentsAndProperties() {
    timeline screen = start(timeline.class);
    // The content view's first child is the form's own vertical layout, which holds the screen's
    // top-level components.
    assertHolds(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0),
        screen.HorizontalArrangement1, screen.WebViewer1, screen.AdMob1, screen.AdMobInterstitial1);
    assertHolds(screen.HorizontalArrangement1.getView(),
        screen.HorizontalArrangement3, screen.Label3, screen.VerticalArrangement1);
    assertHolds(screen.HorizontalArrangement3.getView(), screen.Button1);
    assertHolds(screen.VerticalArrangement1.getView(), screen.Label2, screen.Label1);
    assertEquals("FiFa Winners", text(screen.Label1));
    assertEquals("backspace", text(screen.Button1));
    assertEquals(0xFFFFFFFF, ((TextView) screen.Label1.getView()).getCurrentTextColor());
    // A non-negative length is taken as pixels, so 80 stays 80.
    assertEquals(80, screen.Button1.getView().getLayoutParams().width);
    assertEquals("http://www.winners.example/winner/",
        shadowOf((WebView) screen.WebViewer1.getView()).getLastLoadedUrl());
    assertFormProperties(screen, "timeline");
  }

  @Test
  public void timelineInitializeLoadsBothAdsAndEnablesThem() {
    timeline screen = start(timeline.class);
    // Both texts read enabled once Initialize has loaded the ads and the posted AdLoaded events
    // have run.
    assertEquals("ad YOUR_ADMOB_BANNER_UNIT_ID (enabled)", text(screen.AdMob1));
    assertEquals("ad YOUR_ADMOB_INTERSTITIAL_UNIT_ID (enabled)", text(screen.AdMobInterstitial1));
  }

  @Test
  public void timelineBackButtonOpensHome() {
    timeline screen = start(timeline.class);
    assertBackOpensHome(screen, screen.Button1);
  }

  @Test
  public void videosStartsWithItsComponentsAndProperties() {
    videos screen = start(videos.class);
    assertHolds(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0),
        screen.HorizontalArrangement1, screen.WebViewer1, screen.AdMob1, screen.AdMobInterstitial1);
    assertHolds(screen.HorizontalArrangement1.getView(),
        screen.HorizontalArrangement2, screen.Label3, screen.VerticalArrangement1);
    assertHolds(screen.HorizontalArrangement2.getView(), screen.Button1);
    assertHolds(screen.VerticalArrangement1.getView(), screen.Label1, screen.Label2);
    assertEquals("FiFa Videos", text(screen.Label2));
    assertEquals("backspace", text(screen.Button1));
    assertEquals("http://www.videosite.example/videos",
        shadowOf((WebView) screen.WebViewer1.getView()).getLastLoadedUrl());
    // The banner's view is hidden on videos, though it still loads like the others.
    assertEquals(View.GONE, screen.AdMob1.getView().getVisibility());
    assertFormProperties(screen, "videos");
  }

  @Test
  public void videosInitializeMenuLoadsBothAdsAndEnablesThem() {
    videos screen = start(videos.class);
    assertEquals("ad YOUR_BANNER_AD_UNIT_ID (enabled)", text(screen.AdMob1));
    assertEquals("ad YOUR_INTERSTITIAL_AD_UNIT_ID (enabled)", text(screen.AdMobInterstitial1));
  }

  @Test
  public void videosBackButtonOpensHome() {
    videos screen = start(videos.class);
    // The videos back button must open the same home screen as the one on timeline.
    assertBackOpensHome(screen, screen.Button1);
  }
}
