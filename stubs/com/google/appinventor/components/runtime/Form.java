// Stand-in for App Inventor's component runtime (no registry serves it): a screen, which is an
// Activity whose module code builds its components in $define().
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;
  private String appName;
  private String sizing;

  /** Builds the screen's components, properties and event registrations. */
  public abstract void $define();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Android makes the options menu once the screen is up; the screen hears it as InitializeMenu. */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    EventDispatcher.dispatchEvent(this, "InitializeMenu");
    return super.onCreateOptionsMenu(menu);
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Called on each component once all of them exist and have their properties; none needs more. */
  public void callInitialize(Object component) {}

  /** Starts the screen of that name: the Activity class of that name in the app's package. */
  public void switchForm(String screenName) {
    startActivity(new Intent().setClassName(this, getPackageName() + "." + screenName));
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public String AppName() {
    return appName;
  }

  /** Fixed or Responsive; the stand-in components size themselves the same either way. */
  public void Sizing(String sizing) {
    this.sizing = sizing;
  }

  public String Sizing() {
    return sizing;
  }

  public void StatusBarColor(int argb) {
    getWindow().setStatusBarColor(argb);
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** The title shows in the action bar. */
  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (visible) {
      bar.show();
    } else {
      bar.hide();
    }
  }
}
