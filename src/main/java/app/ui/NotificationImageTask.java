/*
 * Fetches a picture for a push notification off the main thread, then posts the notification the
 * messaging service built. doInBackground downloads the first URL with HttpURLConnection and
 * decodes it to a Bitmap, giving null on any failure. onPostExecute hands the result to
 * showNotification on the main thread. With a bitmap, the notification shows it as large icon and
 * big picture; with null, it falls back to an expanded text style using the stored text.
 */
package app.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.midalix.use.FCMService;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationImageTask extends AsyncTask<String, Void, Bitmap> {
    final FCMService service;
    /**
     * Built by the service beforehand; only the style and large icon are changed here before it is
     * posted.
     */
    private final NotificationCompat.Builder builder;
    private final String bigText;

    public NotificationImageTask(FCMService fcmService, NotificationCompat.Builder fcmInstance, String text) {
        this.service = fcmService;
        builder = fcmInstance;
        bigText = text;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first argument to execute() is used; calling it with none throws here, before
        // the try.
        String imageUrl = urls[0];
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before finally disconnects the connection.
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            }
            if (bitmap != null) {
                Log.d("FCMService", "Image downloaded successfully");
            } else {
                Log.e("FCMService", "Failed to decode bitmap");
            }
        } catch (Exception e) {
            Log.e("FCMService", "Error downloading image", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showNotification(result);
    }

    protected void showNotification(Bitmap bitmap) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
            builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon(null));
        } else {
            Log.e("FCMService", "Bitmap is null, setting default notification style");
            builder.setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(bigText));
        }
        // The id is the current time in milliseconds cut to an int, so a later notification gets a
        // new id and does not replace an earlier one unless the values coincide.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
