/*
 * Sets up the advertising id for the activity, then starts ads only when campaign initialisation
 * reports success.
 */
package com.unity3d.ads.android;

import android.app.Activity;

import com.unity3d.ads.android.data.UnityAdsAdvertisingId;
import com.unity3d.ads.android.webapp.UnityAdsWebData;

final class InitRunnable implements Runnable {
  final Activity activity;

  InitRunnable(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    UnityAdsAdvertisingId.init(activity);
    if (UnityAdsWebData.initCampaigns()) {
      UnityAds.startAdsWhenReady();
    }
  }
}
