package app.ui;

import android.content.DialogInterface;

import com.midalix.use.MainActivity;

public class RequestClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    public RequestClickListener(MainActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored; the reply goes to the activity's shared response
        // callback.
        MainActivity.getApiRequest(activity).send("GET", "https://www.google.com", "", MainActivity.getResponseCallback(activity));
    }
}
