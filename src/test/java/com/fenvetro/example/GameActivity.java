package com.fenvetro.example;

import android.app.Activity;
import android.os.Bundle;
import com.fenvetro.notifications.AdWorksH;
import com.fenvetro.notifications.NotificationSender;
import com.unity3d.ads.android.UnityAds;

/** Stand-in host app: does what the game does at start. */
public class GameActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NotificationSender.init(this);
		AdWorksH.registerReferrer(this);
		UnityAds.init(this);
	}
}
