// Stand-in for App Inventor's AdMob interstitial (no registry serves it, and an ad service is not
// rebuilt): the same blank stand-in as the banner.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial extends AdMob {
  public AdMobInterstitial(ComponentContainer container) {
    super(container);
  }
}
