package com.fenvetro.notifications;

import android.content.Context;

public class NotificationSender {
	
	/**
	 * ini is the delay in seconds; scheduling again replaces any earlier pending notification.
	 */
	public static void sendNotification(Context ctx, String title, String msg,int ini) {
		TimeNotificationReceiver m = new TimeNotificationReceiver();
		m.setDelayedNotification(ctx, ini,title, msg);	
	}
	/**
	 * Cancels any pending notification alarm.
	 */
	public static void init(Context ctx)
	{
		TimeNotificationReceiver m = new TimeNotificationReceiver();
		m.CancelAlarm(ctx);
	}
}
