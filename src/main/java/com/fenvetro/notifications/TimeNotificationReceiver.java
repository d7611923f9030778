/*
 * Schedules a one-off local notification through AlarmManager and posts it when the alarm's
 * broadcast comes back to this same receiver. setDelayedNotification puts the title and text into
 * an explicit intent, wraps it in a broadcast PendingIntent under REQUEST_CODE, and sets a wakeup
 * alarm. onReceive later reads those extras and builds the notification. CancelAlarm rebuilds a
 * matching PendingIntent with the same request code and target class, then cancels both the alarm
 * and the PendingIntent.
 */
package com.fenvetro.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import java.util.Calendar;

public class TimeNotificationReceiver extends BroadcastReceiver {

	/**
	 * Scheduling and cancelling must share this value, because a PendingIntent matches an earlier
	 * one only when the request code and the intent target agree.
	 */
	private static final int REQUEST_CODE = 54875464;
	private static final String BUNDLE_NOTIFICATION_TITLE = "BUNDLE_NOTIFICATION_TITLE";
	private static final String BUNDLE_NOTIFICATION_TEXT = "BUNDLE_NOTIFICATION_TEXT";

	@Override
	public void onReceive(Context context, Intent intent) {

		// Finds a drawable named app_icon at runtime; if there is none, the lookup yields 0.
		int icon = context.getApplicationContext().getResources().getIdentifier("app_icon", "drawable",context.getApplicationContext().getPackageName());

		PackageManager pm = context.getPackageManager(); 

		Intent launchIntent = pm.getLaunchIntentForPackage(context.getApplicationContext().getPackageName()); 

		// Tapping the notification opens the app's launch activity.
		PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

		Bundle bundle = intent.getExtras();
		// With no extras, nothing is posted.
		if (bundle != null) {


			// The text falls back to "Content Text" when its extra is missing, but the title has
			// no fallback.
			mBuilder.setAutoCancel(true)
			.setSmallIcon(icon)
			.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
			.setContentTitle(intent.getStringExtra(BUNDLE_NOTIFICATION_TITLE))
			.setContentText(bundle.getString(BUNDLE_NOTIFICATION_TEXT, "Content Text"))
			.setTicker(bundle.getString(BUNDLE_NOTIFICATION_TEXT, "Content Text"))
			.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND)
			.setContentIntent(contentIntent)
			.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

			NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification info = mBuilder.build();
			// With the fixed id 1, each new notification replaces the one still shown.
			mNotificationManager.notify(1, info);  


		}

	}

	public void setDelayedNotification(Context ctx , int delaySeconds,String title,String mensaje) {

		AlarmManager alarmMgr = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

		Intent intent = new Intent(ctx, TimeNotificationReceiver.class);

		Bundle bundle = new Bundle();
		intent.putExtra(BUNDLE_NOTIFICATION_TITLE, title);
		intent.putExtra(BUNDLE_NOTIFICATION_TEXT, mensaje);
		intent.putExtras(bundle);


		Calendar calendar = Calendar.getInstance();
		// Delay is in seconds from now, e.g. delaySeconds 60 fires one minute later.
		calendar.add(Calendar.SECOND, delaySeconds);


		// The pending intent that will be triggered once the alarm will run.
		PendingIntent pending = PendingIntent.getBroadcast(ctx, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		// Because the PendingIntent is reused, a second call replaces the earlier alarm instead of
		// adding one, and FLAG_UPDATE_CURRENT gives it the newest title and text.
		alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pending);  

	}

	public void CancelAlarm(Context ctx) {
		AlarmManager mAlarmManager = (AlarmManager)ctx.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(ctx.getApplicationContext(), TimeNotificationReceiver.class);
		// Extras play no part in PendingIntent matching, so this finds the one that
		// setDelayedNotification stored.
		PendingIntent mAlarmSender = PendingIntent.getBroadcast(ctx.getApplicationContext(), REQUEST_CODE, intent, 0);
		mAlarmManager.cancel(mAlarmSender);
		// Also cancels the PendingIntent itself, so a later getBroadcast creates a fresh one.
		mAlarmSender.cancel();
	}
}
