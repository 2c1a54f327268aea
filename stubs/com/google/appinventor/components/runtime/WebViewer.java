// Stand-in for App Inventor's component runtime (no registry serves it): a web page viewer on
// android.webkit.WebView.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends AndroidViewComponent {
  private final WebView webView;

  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.$form()));
    webView = (WebView) getView();
  }

  /** Loads the page at once. */
  public void HomeUrl(String url) {
    webView.loadUrl(url);
  }

  public void ZoomEnabled(boolean enabled) {
    webView.getSettings().setSupportZoom(enabled);
    webView.getSettings().setBuiltInZoomControls(enabled);
  }
}
