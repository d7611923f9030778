/*
 * Runs UnityAds.init once with campaigns available and once without. Each run must hand the
 * activity to UnityAdsAdvertisingId, but ads may start only when campaigns exist.
 */
package com.unity3d.ads.android;

import static org.junit.Assert.*;

import android.app.Activity;
import com.unity3d.ads.android.data.UnityAdsAdvertisingId;
import com.unity3d.ads.android.webapp.UnityAdsWebData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitRunnableTest {
  @Test
  public void startsAdsOnlyWhenCampaignsAreThere() {
    for (boolean campaigns : new boolean[] {true, false}) {
      Activity activity = Robolectric.buildActivity(Activity.class).get();
      // The flags are static and outlive each iteration, so adsStarted is reset before every init.
      UnityAds.adsStarted = false;
      UnityAdsWebData.campaignsAvailable = campaigns;
      UnityAds.init(activity);
      assertSame(activity, UnityAdsAdvertisingId.activity);
      assertEquals(campaigns, UnityAds.adsStarted);
    }
  }
}
