/*
 * Checks how the timeline and videos screens route events and report failing handlers. Each test
 * starts a screen with ScreensTest.start and binds a handler into its form environment under a
 * name such as Button1$Click. The handler helper builds a Procedure that counts calls in a shared
 * AtomicInteger and can be told to throw, so a test can see whether dispatch reached it and how
 * often. Events arrive through EventDispatcher, which asks every registered screen, or through the
 * screen's own dispatchEvent or its Scheme-callable procedure fields. Error cases read the latest
 * alert dialog through Robolectric's shadow.
 */
package com.calsanix.shuvoshariare.FIFA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import java.util.concurrent.atomic.AtomicInteger;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screens' dispatchEvent: which events run a handler, and what a failing handler shows. */
@RunWith(RobolectricTestRunner.class)
public class DispatchEventTest {
  private static Procedure handler(AtomicInteger calls, RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // The call is counted before any throw, so a test can see that a failing handler still
        // ran.
        calls.incrementAndGet();
        if (failure != null) {
          // The caller picks the exception, and so the kind of report: a YailRuntimeError carries
          // its own error type, while a plain exception does not.
          throw failure;
        }
        return null;
      }
    };
  }

  @Test
  public void onlyTheBoundComponentRunsTheHandler() {
    timeline screen = ScreensTest.start(timeline.class);
    AtomicInteger calls = new AtomicInteger();
    screen.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"), handler(calls, null));
    // The stranger button is made inside the screen's own arrangement, but the screen has no name
    // bound to it, so its Click must reach no handler and EventDispatcher answers false.
    Button stranger = new Button(screen.HorizontalArrangement3);
    assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
    assertEquals(0, calls.get());
    assertTrue(EventDispatcher.dispatchEvent(screen.Button1, "Click"));
    assertEquals(1, calls.get());
  }

  @Test
  public void anEventUnderANameNoLongerBoundIsUnregistered() {
    videos screen = ScreensTest.start(videos.class);
    // This makes EventDispatcher offer every Click to the screen under the name Ghost, which is
    // not bound in its form environment.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Dispatching under an unbound name is refused with false, and the test's name expects that
    // refusal to also drop the registration.
    assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
    AtomicInteger calls = new AtomicInteger();
    // Binding Ghost and its handler only now would make the name valid again, so a zero count
    // after the next Click shows the registration was removed, not merely skipped once.
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Button1);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), handler(calls, null));
    EventDispatcher.dispatchEvent(screen.Button1, "Click");
    assertEquals(0, calls.get());
  }

  @Test
  public void schemeCallsOfDispatchEventAndProcessExceptionAreAccepted() throws Throwable {
    timeline screen = ScreensTest.start(timeline.class);
    AtomicInteger calls = new AtomicInteger();
    screen.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"), handler(calls, null));
    // apply4 is the Scheme-side call, and it answers Boolean.TRUE, not a Java boolean.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]));
    assertEquals(1, calls.get());
    // A YailRuntimeError's error type becomes the alert's title.
    screen.process$Mnexception.apply1(new YailRuntimeError("bad index", "List Error"));
    assertEquals("List Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

    // The videos screen exposes the same procedures under Method-suffixed field names, yet they
    // must behave the same way. A plain exception's message becomes the alert's text.
    videos other = ScreensTest.start(videos.class);
    other.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"), handler(calls, null));
    assertEquals(Boolean.TRUE, other.dispatchEvent.apply4(other.Button1, "Button1", "Click", new Object[0]));
    // calls is shared by both screens' handlers, so the second run makes it 2.
    assertEquals(2, calls.get());
    other.processExceptionMethod.apply1(new IllegalStateException("boom"));
    assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void aHandlerThatThrowsShowsTheRuntimeErrorAlert() {
    timeline screen = ScreensTest.start(timeline.class);
    AtomicInteger calls = new AtomicInteger();
    screen.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"), handler(calls, new IllegalStateException("boom")));
    // A throwing handler makes dispatch report the event as not handled. A plain exception is
    // shown under the title Runtime Error, with its message as the text.
    assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
    ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Runtime Error", alert.getTitle().toString());
    assertEquals("boom", alert.getMessage().toString());

    videos other = ScreensTest.start(videos.class);
    other.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"),
        handler(calls, new YailRuntimeError("no such screen", "Screen Error")));
    // Clicking the real view takes the path of a user tap: the button's listener, then
    // EventDispatcher, then the screen.
    other.Button1.getView().performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Screen Error", shadowOf(dialog).getTitle().toString());
    // A Screen Error alert offers End Application, and no other screen has been started.
    assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    assertNull(shadowOf(other).getNextStartedActivity());
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Idling the main looper runs anything the click posted before the screen is checked for
    // finishing.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(other.isFinishing());
  }
}
