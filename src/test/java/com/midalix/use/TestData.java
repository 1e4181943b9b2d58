package com.midalix.use;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import java.util.HashMap;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: data put into the Firebase stand-ins as an admin or a sign-up would, and the main looper. */
final class TestData {

    private TestData() {
    }

    /** Runs what is posted to the main looper (database events, task listeners, UI work). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Merges field/value pairs into the node at a "/"-separated path, then delivers the events. */
    static void put(String path, String... fieldsAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            map.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        FirebaseDatabase.getInstance().getReference(path).updateChildren(map);
        idle();
    }

    /** The node at a path as a map (null when there is none). */
    static HashMap<String, Object> read(String path) {
        final HashMap<String, Object>[] out = new HashMap[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {});
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return out[0];
    }

    /** Signs in a new account "<number>@gmail.com" (password "secret123") with a XeRoX_Users record of these fields. */
    static void signIn(String number, String... fieldsAndValues) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(number + "@gmail.com", "secret123");
        String[] record = new String[fieldsAndValues.length + 2];
        record[0] = "Number";
        record[1] = number;
        System.arraycopy(fieldsAndValues, 0, record, 2, fieldsAndValues.length);
        put("XeRoX_Users/" + number, record);
    }

    /** Runs the main looper, while the app's network and timer threads work, until a screen is started. */
    static Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen started");
    }

    /** The text of a TextView of the activity. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
