/*
 * Holds a referrer registration hook whose body does nothing.
 */
package com.fenvetro.notifications;

import android.app.Activity;

public class AdWorksH 
{
	  public static void registerReferrer(Activity activity)
	  {
	  }
}
