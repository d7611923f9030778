// Stand-in for the ad SDK's advertising id: no advertising id service here.
package com.unity3d.ads.android.data;

import android.app.Activity;

public class UnityAdsAdvertisingId {
  public static Activity activity;

  public static void init(Activity activity) {
    UnityAdsAdvertisingId.activity = activity;
  }
}
