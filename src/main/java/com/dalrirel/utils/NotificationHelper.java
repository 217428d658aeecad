/*
 * Posts a status-bar notification that shows the library launcher icon as both small and large
 * icon, the title as heading, and the content as both body and ticker text. Notification ids come
 * from a static counter shared by every instance, so each call adds a new entry instead of
 * replacing the last one.
 */
package com.dalrirel.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.dalrirel.dalrirel_util_library.R;

public class NotificationHelper {
	
	/**
	 * Shared by all instances; it goes up by one after each posted notification, starting at 0.
	 */
	public static int id = 0;
	
	public void showNotification(Context context,String title,String content) {
		int icon = R.drawable.ic_launcher;
		
	    // The same drawable is decoded to a Bitmap because setLargeIcon needs a bitmap, while
	    // setSmallIcon takes the resource id.
	    Bitmap btm = BitmapFactory.decodeResource(context.getResources(),
	                    icon);

	    NotificationCompat.Builder mBuilder =
	            new NotificationCompat.Builder(context)
	            .setSmallIcon(icon)
	            .setContentTitle(title)
	            .setContentText(content);
	    
	    
	    mBuilder.setTicker(content);
	    mBuilder.setLargeIcon(btm);
        
        //在通知被点击后，Notification将自动取消
        mBuilder.setAutoCancel(true);
	    
	    NotificationManager mNotificationManager =
	            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	    // Each notification gets its own id
	    mNotificationManager.notify(id++, mBuilder.build());
	}
}
