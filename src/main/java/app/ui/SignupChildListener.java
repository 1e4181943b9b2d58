/*
 * Child event listener for the signup activity. It decodes each added, changed or removed child
 * into a HashMap<String, Object>, using a different type token class in each callback, and keeps
 * neither the key nor the map. Its only visible effect is on cancellation, when the database error
 * message is shown as a toast on the application context. Moves are ignored.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalix.use.NrNuruddinSignupActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class SignupChildListener implements ChildEventListener {
    final NrNuruddinSignupActivity activity;

    public SignupChildListener(NrNuruddinSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        // All three token classes used by these callbacks describe the same HashMap<String,
        // Object> shape and differ only in their class.
        SlideMapTypeToken slidemap = new SlideMapTypeToken(this);
        String special = snapshot.getKey();
        HashMap<String, Object> mylist = snapshot.getValue(slidemap);
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        SignupMapType signup = new SignupMapType(this);
        String name = snapshot.getKey();
        HashMap<String, Object> list = snapshot.getValue(signup);
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        AddMoneyMapTypeToken addMoneyMapTypeToken = new AddMoneyMapTypeToken( this);
        String key = snapshot.getKey();
        HashMap<String, Object> name = snapshot.getValue(addMoneyMapTypeToken);
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        // This is the only callback that reaches the UI. The error code is read, but only the
        // message is shown.
        int code = error.getCode();
        String message = error.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), message);
    }
}
