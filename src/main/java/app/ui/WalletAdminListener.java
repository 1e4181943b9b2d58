/*
 * Listens to Firebase child events and copies link settings from the child keyed "XeRoX_Admin"
 * into the wallet activity. Added, changed and removed events each decode the child into a
 * string-keyed map. For each of the six keys Support, Video1, Video2, Video3, Auto and Menual that
 * is present, they pass its string form to the matching activity setter. A key that is absent
 * leaves the earlier link in place, so the activity keeps the last value seen. Moved events do
 * nothing, and a cancelled listen shows the error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinWalletActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class WalletAdminListener implements ChildEventListener {
    final NrNuruddinWalletActivity walletActivity;
    public WalletAdminListener(NrNuruddinWalletActivity mainActivity){
        this.walletActivity = mainActivity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // The subclass carries the generic map type past erasure, so getValue builds a HashMap
        // rather than a raw Object.
        GenericTypeIndicator<HashMap<String, Object>> t = new WalletAddedMapType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);


        // Only the child named exactly XeRoX_Admin updates links; every other child is decoded and
        // then left alone.
        if(key.equals("XeRoX_Admin")) {
            // Each key is optional; toString turns a stored number or boolean into text, e.g. a
            // stored 5 becomes "5".
            if (value.containsKey("Support"))
                NrNuruddinWalletActivity.setSupportLink(walletActivity, value.get("Support").toString());
            if (value.containsKey("Video1"))
                NrNuruddinWalletActivity.setVideo1Link(walletActivity, value.get("Video1").toString());
            if (value.containsKey("Video2"))
                NrNuruddinWalletActivity.setVideo2Link(walletActivity, value.get("Video2").toString());
            if (value.containsKey("Video3"))
                NrNuruddinWalletActivity.setVideo3Link(walletActivity, value.get("Video3").toString());
            if (value.containsKey("Auto"))
                NrNuruddinWalletActivity.setAutoLink(walletActivity, value.get("Auto").toString());
            // The database key is spelled "Menual" and feeds setManualLink, so both spellings must
            // stay matched.
            if (value.containsKey("Menual"))
                NrNuruddinWalletActivity.setManualLink(walletActivity, value.get("Menual").toString());
        }

    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // SignupHolderTypeToken must be a GenericTypeIndicator<HashMap<String, Object>> for this
        // assignment to compile.
        GenericTypeIndicator<HashMap<String,Object>> t = new SignupHolderTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String,Object> value = snapshot.getValue(t);

        // Same six-key copy as onChildAdded, so an edit in the database reaches the activity while
        // it is running.
        if(key.equals("XeRoX_Admin")) {
            if (value.containsKey("Support"))
                NrNuruddinWalletActivity.setSupportLink(walletActivity, value.get("Support").toString());
            if (value.containsKey("Video1"))
                NrNuruddinWalletActivity.setVideo1Link(walletActivity, value.get("Video1").toString());
            if (value.containsKey("Video2"))
                NrNuruddinWalletActivity.setVideo2Link(walletActivity, value.get("Video2").toString());
            if (value.containsKey("Video3"))
                NrNuruddinWalletActivity.setVideo3Link(walletActivity, value.get("Video3").toString());
            if (value.containsKey("Auto"))
                NrNuruddinWalletActivity.setAutoLink(walletActivity, value.get("Auto").toString());
            if (value.containsKey("Menual"))
                NrNuruddinWalletActivity.setManualLink(walletActivity, value.get("Menual").toString());

        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        // ProfileHolderTypeToken must be a GenericTypeIndicator<HashMap<String, Object>> for this
        // assignment to compile.
        GenericTypeIndicator<HashMap<String,Object>> t = new ProfileHolderTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String,Object> value = snapshot.getValue(t);

        // Removal runs the same copy, so the links are set from the removed child's last values
        // rather than cleared.
        if(key.equals("XeRoX_Admin")) {
            if (value.containsKey("Support"))
                NrNuruddinWalletActivity.setSupportLink(walletActivity, value.get("Support").toString());
            if (value.containsKey("Video1"))
                NrNuruddinWalletActivity.setVideo1Link(walletActivity, value.get("Video1").toString());
            if (value.containsKey("Video2"))
                NrNuruddinWalletActivity.setVideo2Link(walletActivity, value.get("Video2").toString());
            if (value.containsKey("Video3"))
                NrNuruddinWalletActivity.setVideo3Link(walletActivity, value.get("Video3").toString());
            if (value.containsKey("Auto"))
                NrNuruddinWalletActivity.setAutoLink(walletActivity, value.get("Auto").toString());
            if (value.containsKey("Menual"))
                NrNuruddinWalletActivity.setManualLink(walletActivity, value.get("Menual").toString());
        }

    }

    /**
     * Links are matched by key, not by position, so a change in child order needs no handling.
     */
    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
        // The context comes from the wallet activity passed to the constructor.
        AppUtils.showToast(walletActivity.getApplicationContext(), error.getMessage());
    }

}
