/*
 * Firebase child listener for the home screen that watches user records keyed by the signed-in
 * account's email with "@gmail.com" removed. When that user's record is added or changed, its
 * fields go to the home activity: name, balance, winnings and games played into views, and
 * deposit, withdraw and statistics strings into shared preferences. A record whose UsersBan prints
 * as "True" opens a dialog that cannot be cancelled. Added and changed events run the same steps
 * and differ only in the type token and the two dialog button listeners.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class UserDataListener2 implements ChildEventListener
{
    final NrNuruddinHomeActivity homeActivity;
    
    public UserDataListener2(final NrNuruddinHomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
    
    /**
     * Cancellation is shown, and the views keep their last values.
     */
    @Override
    public void onCancelled(final DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
        // The toast shows the error's own message text.
        AppUtils.showToast(homeActivity.getApplicationContext(), databaseError.getMessage());
    }
    
    @Override
    public void onChildAdded(final DataSnapshot dataSnapshot, final String s) {
        // getValue with this token yields the record as a HashMap, which the key checks below
        // read.
        final AddedUserMapType stringMapTypeToken = new AddedUserMapType(this);
        // The record key must equal the current email with every "@gmail.com" taken out; an email
        // on another domain is compared whole.
        final String key = dataSnapshot.getKey();
        final HashMap hashMap = dataSnapshot.getValue(stringMapTypeToken);
        // Only the entry of the signed-in user is applied
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
            // Each field is applied only when present, so a record without it leaves that view or
            // preference at its earlier value.
            if (hashMap.containsKey("Name")) {
                NrNuruddinHomeActivity.getUserNameView(this.homeActivity).setText(hashMap.get("Name").toString());
            }
            if (hashMap.containsKey("Balance")) {
                // Balance gets a "BDT " prefix, e.g. a stored 250 is shown as "BDT 250".
                NrNuruddinHomeActivity.getBalanceView(homeActivity).setText("BDT ".concat(hashMap.get("Balance").toString()));
            }
            if (hashMap.containsKey("Winning")) {
                NrNuruddinHomeActivity.getWinningView(this.homeActivity).setText(hashMap.get("Winning").toString());
            }
            if (hashMap.containsKey("Total Played")) {
                NrNuruddinHomeActivity.getTotalPlayedView(this.homeActivity).setText(hashMap.get("Total Played").toString());
            }
            if (hashMap.containsKey("Deposit")) {
                // These three fields are not shown here but saved as strings; commit writes each
                // one synchronously before the next check runs.
                NrNuruddinHomeActivity.getSharedPreferences2(this.homeActivity).edit().putString("Deposit", hashMap.get("Deposit").toString()).commit();
            }
            if (hashMap.containsKey("Withdraw")) {
                NrNuruddinHomeActivity.getSharedPreferences2(this.homeActivity).edit().putString("Withdraw", hashMap.get("Withdraw").toString()).commit();
            }
            if (hashMap.containsKey("Statistics")) {
                NrNuruddinHomeActivity.getSharedPreferences2(this.homeActivity).edit().putString("Statistics", hashMap.get("Statistics").toString()).commit();
            }
            // A banned user gets a dialog that cannot be cancelled
            if ("True".equals(String.valueOf(hashMap.get("UsersBan")))) {
                final AlertDialog create = new AlertDialog.Builder(this.homeActivity).create();
                // The layout is inflated with no parent and set as the dialog's view; the
                // transparent window background lets the layout's own shapes show.
                final View inflate = this.homeActivity.getLayoutInflater().inflate(2131427358, null);
                create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create.setView(inflate);
                final LinearLayout linearLayout = (LinearLayout)inflate.findViewById(2131230736);
                final LinearLayout linearLayout2 = (LinearLayout)inflate.findViewById(2131230733);
                ((TextView)inflate.findViewById(2131230876)).setText("Dear, ".concat(hashMap.containsKey("Name") ? hashMap.get("Name").toString() : ""));
                this.homeActivity.styleButton(linearLayout, "#FFFFFF", "#9E9E9E", 6.0, 0.0, "#FFFFFF");
                this.homeActivity.styleButton(linearLayout2, "#2196F3", "#FFFFFF", 4.0, 0.0, "#FFFFFF");
                // linearLayout2 gets ExitClickListener and linearLayout gets DismissBanListener;
                // what each does is set in those classes.
                linearLayout2.setOnClickListener(new ExitClickListener(this));
                linearLayout.setOnClickListener(new DismissBanListener(this));
                // With cancelable false, the back key and touches outside do not dismiss the
                // dialog.
                create.setCancelable(false);
                create.show();
            }
        }
    }
    
    @Override
    public void onChildChanged(final DataSnapshot dataSnapshot, final String s) {
        // Same steps as onChildAdded with another type token, so edits to the user's record
        // refresh the screen while it is open and a later ban also opens the dialog.
        final RoundedBackgroundIndicator2 roundedBackgroundIndicator2 = new RoundedBackgroundIndicator2(this);
        final String key = dataSnapshot.getKey();
        final HashMap hashMap = dataSnapshot.getValue(roundedBackgroundIndicator2);
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
            if (hashMap.containsKey("Name")) {
                NrNuruddinHomeActivity.getUserNameView(homeActivity).setText(hashMap.get("Name").toString());
            }
            if (hashMap.containsKey("Balance")) {
                NrNuruddinHomeActivity.getBalanceView(homeActivity).setText("BDT ".concat(hashMap.get("Balance").toString()));
            }
            if (hashMap.containsKey("Winning")) {
                NrNuruddinHomeActivity.getWinningView(homeActivity).setText(hashMap.get("Winning").toString());
            }
            if (hashMap.containsKey("Total Played")) {
                NrNuruddinHomeActivity.getTotalPlayedView(homeActivity).setText(hashMap.get("Total Played").toString());
            }
            if (hashMap.containsKey("Deposit")) {
                NrNuruddinHomeActivity.getSharedPreferences2(homeActivity).edit().putString("Deposit", hashMap.get("Deposit").toString()).commit();
            }
            if (hashMap.containsKey("Withdraw")) {
                NrNuruddinHomeActivity.getSharedPreferences2(homeActivity).edit().putString("Withdraw", hashMap.get("Withdraw").toString()).commit();
            }
            if (hashMap.containsKey("Statistics")) {
                NrNuruddinHomeActivity.getSharedPreferences2(homeActivity).edit().putString("Statistics", hashMap.get("Statistics").toString()).commit();
            }
            if ("True".equals(String.valueOf(hashMap.get("UsersBan")))) {
                final AlertDialog create = new AlertDialog.Builder(this.homeActivity).create();
                final View inflate = this.homeActivity.getLayoutInflater().inflate(2131427358, null);
                create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                create.setView(inflate);
                final LinearLayout linearLayout = (LinearLayout)inflate.findViewById(2131230736);
                final LinearLayout linearLayout2 = (LinearLayout)inflate.findViewById(2131230733);
                ((TextView)inflate.findViewById(2131230876)).setText("Dear, ".concat(hashMap.containsKey("Name") ? hashMap.get("Name").toString() : ""));
                this.homeActivity.styleButton(linearLayout, "#FFFFFF", "#9E9E9E", 6.0, 0.0, "#FFFFFF");
                this.homeActivity.styleButton(linearLayout2, "#2196F3", "#FFFFFF", 4.0, 0.0, "#FFFFFF");
                // Here the buttons get FinishAffinityClickListener and ButtonClickListener instead
                // of the pair set in onChildAdded.
                linearLayout2.setOnClickListener(new FinishAffinityClickListener(this));
                linearLayout.setOnClickListener(new ButtonClickListener(this));
                create.setCancelable(false);
                create.show();
            }
        }
    }
    
    /**
     * Reordering of children is ignored; the views depend only on field values.
     */
    @Override
    public void onChildMoved(final DataSnapshot dataSnapshot, final String s) {
    }
    
    @Override
    public void onChildRemoved(final DataSnapshot dataSnapshot) {
        final RemovedUserMapType removedUserMapType = new RemovedUserMapType(this);
        dataSnapshot.getKey();
        final HashMap hashMap = dataSnapshot.getValue(removedUserMapType);
    }
}
