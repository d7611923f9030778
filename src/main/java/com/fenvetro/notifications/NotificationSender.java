package com.fenvetro.notifications;

import android.content.Context;

public class NotificationSender {
	
	/**
	 * delaySeconds is the delay in seconds; scheduling again replaces any earlier pending notification.
	 */
	public static void sendNotification(Context ctx, String title, String msg,int delaySeconds) {
		TimeNotificationReceiver receiver = new TimeNotificationReceiver();
		receiver.setDelayedNotification(ctx, delaySeconds,title, msg);	
	}
	/**
	 * Cancels any pending notification alarm.
	 */
	public static void init(Context ctx)
	{
		TimeNotificationReceiver receiver = new TimeNotificationReceiver();
		receiver.CancelAlarm(ctx);
	}
}
