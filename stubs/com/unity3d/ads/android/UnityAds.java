// Stand-in for the ad SDK's entry point: no ad service here.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds {
  public static boolean adsStarted;

  public static void init(Activity activity) {
    new InitRunnable(activity).run();
  }

  public static void startAdsWhenReady() {
    adsStarted = true;
  }
}
