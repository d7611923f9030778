/*
 * Checks NotificationSender and TimeNotificationReceiver under Robolectric. Scheduling twice
 * leaves a single RTC_WAKEUP alarm carrying the later time and text. Once that alarm is fired and
 * the looper idled, notification 1 is posted with the app_icon drawable and a tap intent for
 * GameActivity. A broadcast without extras posts nothing, and init clears a pending alarm.
 */
package com.fenvetro.notifications;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.fenvetro.example.GameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationSenderTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets its own activity and shadow
	 * managers.
	 */
	private final Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();
	private final ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
	private final ShadowNotificationManager notifications = shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE));

	@Test
	public void postsWhenDueAndSchedulingAgainReplacesTimeAndText() {
		NotificationSender.sendNotification(game, "A", "a", 60);
		// The time is taken between the two calls; the one-second tolerance below absorbs the
		// small gap.
		long now = System.currentTimeMillis();
		NotificationSender.sendNotification(game, "B", "b", 120);
		// The second call replaces the first alarm rather than adding another one.
		assertEquals(1, alarms.getScheduledAlarms().size());
		ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// A 120 s delay should trigger 120000 ms after now, give or take 1000 ms.
		assertEquals(120000, alarm.getTriggerAtMs() - now, 1000);
		alarms.fireAlarm(alarm);
		shadowOf(getMainLooper()).idle();
		Notification posted = notifications.getNotification(1);
		assertEquals("B", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("b", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(game.getResources().getIdentifier("app_icon", "drawable", game.getPackageName()), posted.icon);
		assertEquals(GameActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void broadcastWithNoExtrasPostsNothing() {
		new TimeNotificationReceiver().onReceive(game, new Intent());
		assertEquals(0, notifications.size());
	}

	@Test
	public void initLeavesNoAlarm() {
		NotificationSender.sendNotification(game, "A", "a", 60);
		// Calling init after scheduling must remove the pending alarm.
		NotificationSender.init(game);
		assertNull(alarms.peekNextScheduledAlarm());
	}
}
