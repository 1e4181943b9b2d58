/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications.
 * onMessageReceived pulls title, body, image and id from the data map and passes them to
 * showNotification. That method builds a high-priority notification that opens MainActivity,
 * carrying the id as an extra. When an image URL is present the builder is handed to a
 * NotificationImageTask instead of being posted here; otherwise it is posted directly.
 */
package com.midalix.use;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.ui.NotificationImageTask;

public class FCMService extends FirebaseMessagingService {
	
	@Override
	public void onMessageReceived(RemoteMessage message) {
		// Messages with an empty data map are ignored; any absent key simply yields null for that
		// value.
		if (message.getData().size() > 0) {
			String title = message.getData().get("title");
			String body = message.getData().get("body");
			String imageUrl = message.getData().get("image");
			String id = message.getData().get("id");
			showNotification(title, body, imageUrl, id);
		}
	}
	
	private void showNotification(String title, String body, String imageUrl, String id) {
		Intent intent = new Intent(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (id != null) {
			intent.putExtra("id", id);
		}
		// The request code is the current time cast to int, so each notification gets its own
		// PendingIntent and a later one does not replace this one's id extra; FLAG_ONE_SHOT lets
		// it fire once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channelID")
				.setSmallIcon(2131165271)
				.setContentTitle(title)
				.setContentText(body)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent)
				.setPriority(NotificationCompat.PRIORITY_HIGH)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
		// Channels exist only from Android 8.0 on. The id must match the "channelID" given to the
		// builder, and creating it again on every message leaves an existing channel's importance
		// unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(
					"channelID",
					"FCM Service",
					NotificationManager.IMPORTANCE_HIGH
			);
			channel.enableLights(true);
			channel.enableVibration(true);
			channel.setVibrationPattern(new long[]{100, 200, 300});
			getSystemService(NotificationManager.class).createNotificationChannel(channel);
		}
		if (imageUrl != null && !imageUrl.isEmpty()) {
			new NotificationImageTask(this, builder, body)
					.execute(imageUrl);
		} else {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			// Using the time as the notification id gives each message a different id, so a new
			// notification appears beside earlier ones rather than replacing them.
			notificationManager.notify((int) System.currentTimeMillis(), builder.build());
		}
	}
	
	@Override
	public void onNewToken(String token) {
	}
}
