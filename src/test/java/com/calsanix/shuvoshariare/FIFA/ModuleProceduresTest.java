/*
 * Calls the screens' module procedures the way Scheme does, with apply1, apply2 and apply4 on
 * their procedure fields. It checks what the frames behind those fields do: type checks on
 * arguments, lookups with a default, refusal of unknown selectors, joining symbols, sending errors
 * to the companion, and rerunning a module body in companion (REPL) mode. Both timeline and videos
 * are tested, since each exposes the same procedures under different field names. The companion
 * helper sets runtime's static REPL flag and current form, and it clears the flag in a finally
 * block so the tests that follow start their screens in normal mode.
 */
package com.calsanix.shuvoshariare.FIFA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.Arrays;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens' module procedures as Scheme calls them: vetting by the frames, and the companion (REPL) mode. */
@RunWith(RobolectricTestRunner.class)
public class ModuleProceduresTest {
  private static Symbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  @Test
  public void framesRefuseWrongArgumentTypesAndUnlistedSelectors() throws Throwable {
    timeline screen = ScreensTest.start(timeline.class);
    // A bound symbol yields the component object itself. With a second argument, an unbound symbol
    // yields that default instead of failing.
    assertSame(screen.Button1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Button1")));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nothing"), "none"));
    // A string where a symbol is expected raises WrongType, whose number is 1, the position of the
    // bad argument.
    assertEquals(1, assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Button1")).number);
    // A ModuleMethod on the same module, with a selector the frame does not list, makes apply0
    // throw IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(screen.dispatchEvent.module, 4, "none", 0).apply0());

    videos other = ScreensTest.start(videos.class);
    assertEquals(Boolean.TRUE, other.isBoundInFormEnvironmentMethod.apply1(symbol("Button1")));
    assertEquals(1, assertThrows(WrongType.class, () -> other.addToGlobalVarEnvironmentMethod.apply2("x", 1)).number);
    assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(other.dispatchEvent.module, 42, "none", 0).apply0());
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // assertSame holds because the joined name comes back as the interned symbol, for example
    // Button1 plus $Click giving Button1$Click.
    assertSame(symbol("Button1$Click"), timeline.symbolAppend(new Object[] {symbol("Button1"), symbol("$Click")}));
    assertSame(symbol("AdMob1$AdLoaded"), videos.symbolAppend(new Object[] {symbol("AdMob1"), symbol("$AdLoaded")}));
  }

  @Test
  public void sendErrorHandsItsTextToTheCompanion() throws Throwable {
    timeline screen = ScreensTest.start(timeline.class);
    // This first fetch only empties the static error list, which other tests may have filled.
    RetValManager.fetchErrors();
    screen.send$Mnerror.apply1(symbol("oops"));
    // A symbol is sent as its name, and null stays null, so the fetch gives oops and then null, in
    // order.
    ScreensTest.start(videos.class).sendErrorMethod.apply1(null);
    assertEquals(Arrays.asList("oops", null), RetValManager.fetchErrors());
  }

  /** Runs a module body in the companion, with the given form current. */
  private static void runInCompanion(Runnable module, Form current) {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      runtime.$Stthis$Mnform$St = current;
      // Any exception from the module body still goes through finally, so the static flag never
      // stays set into later tests.
      module.run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  private static void assertAppliedAtOnce(Form current, Object oldViewer, Object viewer, Object button, String url) {
    // In the companion, the module body must rebuild the components on the current form: the
    // WebViewer found under WebViewer1 is a new object that has already loaded the URL, and the
    // rebound Button1 opens home.
    assertEquals(url, shadowOf((WebView) ((WebViewer) viewer).getView()).getLastLoadedUrl());
    assertNotSame(oldViewer, viewer);
    ((Button) button).getView().performClick();
    assertEquals(home.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void inTheCompanionAModuleBodyAppliesToTheCurrentFormAtOnce() {
    timeline current = ScreensTest.start(timeline.class);
    current.setTitle("before");
    // A fresh timeline's module body, run with current as the REPL form, sets current's title over
    // the earlier before.
    runInCompanion(new timeline(), current);
    assertEquals("timeline", current.getTitle().toString());
    // The rebuilt components are read from the form environment, because the screen's Java fields
    // still hold the first ones.
    assertAppliedAtOnce(current, current.WebViewer1, current.lookupInFormEnvironment(symbol("WebViewer1")),
        current.lookupInFormEnvironment(symbol("Button1")), "http://www.winners.example/winner/");

    videos other = ScreensTest.start(videos.class);
    other.setTitle("before");
    runInCompanion(new videos(), other);
    assertEquals("videos", other.getTitle().toString());
    assertAppliedAtOnce(other, other.WebViewer1, other.lookupInFormEnvironment(symbol("WebViewer1")),
        other.lookupInFormEnvironment(symbol("Button1")), "http://www.videosite.example/videos");
  }
}
