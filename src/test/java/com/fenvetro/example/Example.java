/*
 * Runs the notification path end to end under Robolectric and prints what it sees instead of
 * asserting. It starts the game activity, schedules a notification from the title, text and delay
 * system properties, and fires the alarm that results. It then drains the main looper and reports
 * the posted notification's title, text, icon and tap target, plus whether ads were started.
 */
package com.fenvetro.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.fenvetro.notifications.NotificationSender;
import com.unity3d.ads.android.UnityAds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		// The delay is read in seconds and must be a whole number; if the property is missing,
		// parseInt gets null and throws NumberFormatException.
		NotificationSender.sendNotification(game, System.getProperty("title"), System.getProperty("text"), Integer.parseInt(System.getProperty("delay")));
		ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		// Converts the remaining milliseconds to rounded seconds; for example, a trigger 119,600
		// ms ahead prints 120 s.
		System.out.println("Alarm due in " + Math.round((alarm.getTriggerAtMs() - System.currentTimeMillis()) / 1000.0) + " s");
		alarms.fireAlarm(alarm);
		// Idling the main looper runs the queued work from the fired alarm, so the notification
		// exists before it is read.
		shadowOf(getMainLooper()).idle();
		Notification posted = shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		System.out.println("Title: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE));
		System.out.println("Text: " + posted.extras.getCharSequence(Notification.EXTRA_TEXT));
		System.out.println("Icon: " + game.getResources().getResourceEntryName(posted.icon));
		System.out.println("Tap opens: " + shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
		System.out.println("Ads started: " + UnityAds.adsStarted);
	}
}
