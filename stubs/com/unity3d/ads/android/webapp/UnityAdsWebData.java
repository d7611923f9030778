// Stand-in for the ad SDK's campaign data: no ad server here.
package com.unity3d.ads.android.webapp;

public class UnityAdsWebData {
  public static boolean campaignsAvailable = true;

  public static boolean initCampaigns() {
    return campaignsAvailable;
  }
}
