// Stand-in for App Inventor's AdMob banner (no registry serves it, and an ad service is not
// rebuilt): it keeps its properties and shows them on a blank view; LoadAd makes no network call.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdMob extends AndroidViewComponent {
  private String adUnitId = "";
  private boolean adEnabled;

  public AdMob(ComponentContainer container) {
    super(container, new TextView(container.$form()));
    show();
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
    show();
  }

  public void AdEnabled(boolean adEnabled) {
    this.adEnabled = adEnabled;
    show();
  }

  /** Reports AdLoaded later on the main looper, as a real load would once it is done. */
  public void LoadAd() {
    new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
  }

  private void show() {
    ((TextView) getView()).setText("ad " + adUnitId + (adEnabled ? " (enabled)" : " (not enabled)"));
  }
}
