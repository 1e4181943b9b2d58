/*
 * Watches a database location for one notice child and shows its text in a modal warning dialog.
 * Only the child keyed "Home_XeRoX_Notice" is acted on, and every other key is ignored. The same
 * dialog is built whether the notice is added, changed or removed. The "Notice" text goes into the
 * message view, the message panel and the button get rounded, shadowed ripple backgrounds scaled
 * by screen density, and the button's click listener receives the dialog. Each event creates and
 * shows a new dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.R;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class NoticeChildListener2 implements ChildEventListener {

	
	final NrNuruddinHomeActivity activity;
			 	public NoticeChildListener2 (NrNuruddinHomeActivity _act){ activity = _act; }
        @Override
        public void onChildAdded(DataSnapshot _param1, String _param2) {
            
            // Firebase reports each existing child through onChildAdded when the listener is
            // attached, so a notice already stored is shown right away.
            GenericTypeIndicator<HashMap<String, Object>> _ind = new ExitDialogTypeToken(this);
            final String _childKey = _param1.getKey();
            final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            if (_childKey.equals("Home_XeRoX_Notice")) {
                // create() builds the dialog without showing it, so the window and view can be set
                // up first.
                final AlertDialog WarningDialog = new AlertDialog.Builder(activity).create();
                View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_warning_layout,null);
                // A transparent window background leaves only the inflated layout's own rounded
                // shapes visible, instead of the default dialog frame.
                WarningDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                WarningDialog.setView(inflate);

                // Views are looked up in the inflated layout, not the activity, because they exist
                // only in the dialog.
                final LinearLayout warning_confirm = (LinearLayout) inflate.findViewById(R.id.warning_confirm);
                final LinearLayout warn_btn = (LinearLayout) inflate.findViewById(R.id.warn_btn);
                final TextView warning_message = (TextView) inflate.findViewById(R.id.warning_message);

                // The notice child must hold a "Notice" value; a missing one makes toString throw.
                warning_message.setText(_childValue.get("Notice").toString());


        GradientDrawable msg = new GradientDrawable();
        
        // Density is multiplied before the cast to int, so fractional densities are kept. At
        // 2.75 this gives 12 * 2.75 = 33 px.
        int msgRadius = (int) (12 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        msg.setColor(0xFFFFFFFF);
        msg.setCornerRadius(msgRadius);
        // Elevation is also scaled by density: 8 * density gives 24 px at density 3.
        warning_confirm.setElevation(8 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        // A color list with one empty state set matches every state, so the ripple color is always
        // 0xFFBDBDBD; with a null mask, the ripple is clipped to the rounded shape.
        warning_confirm.setBackground(new RippleDrawable(new ColorStateList(
            new int[][]{new int[]{}},
            new int[]{0xFFBDBDBD}
        ), msg, null));

        // Being clickable lets the panel enter the pressed state, which is what draws the ripple.
        warning_confirm.setClickable(true);


        GradientDrawable btnDrawable = new GradientDrawable();
        // The same scaling applies here. At density 3 this gives 47 * 3 = 141 px; at 2.75 it
        // gives 129 px.
        int btnRadius = (int) (47 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        btnDrawable.setColor(0xFFFBC02D);
        btnDrawable.setCornerRadius(btnRadius);
        // The button gets 5 * density px of shadow, 15 px at density 3, less than the panel's.
        warn_btn.setElevation(5 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        warn_btn.setBackground(new RippleDrawable(new ColorStateList(
            new int[][]{new int[]{}},
            new int[]{0xFFE0E0E0}
        ), btnDrawable, null));

        // The button is clickable too, which gives it the pressed state for its ripple and routes
        // taps to the listener set below.
        warn_btn.setClickable(true);
                

                

                
// The click listener is given this listener and the dialog it is tied to.
warn_btn.setOnClickListener(new DialogDismissListener(this, WarningDialog));

                // Non-cancelable, so the back key and touches outside the dialog do not close it.
                WarningDialog.setCancelable(false);
                WarningDialog.show();
            }
        }

        @Override
        public void onChildChanged(DataSnapshot _param1, String _param2) {
            // Identical to onChildAdded except for the type token and click-listener classes; any
            // change to the dialog's look has to be made in all three handlers.
            GenericTypeIndicator<HashMap<String, Object>> _ind = new ExitDialogStyleTypeToken(this);
            final String _childKey = _param1.getKey();
            final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            // Each change to the notice opens another dialog, even while one from an earlier event
            // is still showing.
            if (_childKey.equals("Home_XeRoX_Notice")) {
                final AlertDialog WarningDialog = new AlertDialog.Builder(activity).create();
                View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_warning_layout,null);
                WarningDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                WarningDialog.setView(inflate);

                final LinearLayout warning_confirm = (LinearLayout) inflate.findViewById(R.id.warning_confirm);
                final LinearLayout warn_btn = (LinearLayout) inflate.findViewById(R.id.warn_btn);
                final TextView warning_message = (TextView) inflate.findViewById(R.id.warning_message);

                warning_message.setText(_childValue.get("Notice").toString());


        GradientDrawable msg2 = new GradientDrawable();
        
        // The radii and elevations match onChildAdded's, so both dialogs look the same.
        int msgRadius2 = (int) (12 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        msg2.setColor(0xFFFFFFFF);
        msg2.setCornerRadius(msgRadius2);
        warning_confirm.setElevation(8 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        warning_confirm.setBackground(new RippleDrawable(new ColorStateList(
            new int[][]{new int[]{}},
            new int[]{0xFFBDBDBD}
        ), msg2, null));

        warning_confirm.setClickable(true);


        GradientDrawable btnDrawable2 = new GradientDrawable();
        int btnRadius2 = (int) (47 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        btnDrawable2.setColor(0xFFFBC02D);
        btnDrawable2.setCornerRadius(btnRadius2);
        warn_btn.setElevation(5 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        warn_btn.setBackground(new RippleDrawable(new ColorStateList(
            new int[][]{new int[]{}},
            new int[]{0xFFE0E0E0}
        ), btnDrawable2, null));

        warn_btn.setClickable(true);
                

                

                
warn_btn.setOnClickListener(new DialogDismissListener2(this, WarningDialog));

                WarningDialog.setCancelable(false);
                WarningDialog.show();
            }
        }

        @Override
        public void onChildRemoved(DataSnapshot _param1) {
            // On removal the snapshot holds the value just deleted, so the dialog shows the notice
            // text that was removed.
            GenericTypeIndicator<HashMap<String, Object>> _ind = new StringObjectMapTypeToken(this);
            final String _childKey = _param1.getKey();
            final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            if (_childKey.equals("Home_XeRoX_Notice")) {
                final AlertDialog WarningDialog = new AlertDialog.Builder(activity).create();
                View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_warning_layout,null);
                WarningDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // The inflated layout becomes the dialog's whole content.
                WarningDialog.setView(inflate);

                final LinearLayout warning_confirm = (LinearLayout) inflate.findViewById(R.id.warning_confirm);
                final LinearLayout warn_btn = (LinearLayout) inflate.findViewById(R.id.warn_btn);
                final TextView warning_message = (TextView) inflate.findViewById(R.id.warning_message);

                warning_message.setText(_childValue.get("Notice").toString());


        GradientDrawable msg3 = new GradientDrawable();
        
        // Uses the same 12 and 47 scale factors as the other two handlers.
        int msgRadius3 = (int) (12 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        msg3.setColor(0xFFFFFFFF);
        msg3.setCornerRadius(msgRadius3);
        warning_confirm.setElevation(8 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        warning_confirm.setBackground(new RippleDrawable(new ColorStateList(
            new int[][]{new int[]{}},
            new int[]{0xFFBDBDBD}
        ), msg3, null));

        warning_confirm.setClickable(true);


        GradientDrawable btnDrawable3 = new GradientDrawable();
        int btnRadius3 = (int) (47 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        btnDrawable3.setColor(0xFFFBC02D);
        btnDrawable3.setCornerRadius(btnRadius3);
        warn_btn.setElevation(5 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
        warn_btn.setBackground(new RippleDrawable(new ColorStateList(
            new int[][]{new int[]{}},
            new int[]{0xFFE0E0E0}
        ), btnDrawable3, null));

        warn_btn.setClickable(true);
                

                

                
warn_btn.setOnClickListener(new DialogDismissListenerAlt(this, WarningDialog));

                WarningDialog.setCancelable(false);
                // setView is called before show, which AlertDialog needs in order to use a custom
                // view.
                WarningDialog.show();
            }
        }

        @Override
        public void onChildMoved(DataSnapshot _param1, String _param2) {

        }

        @Override
        public void onCancelled(DatabaseError _param1) {
            final int _errorCode = _param1.getCode();
            final String _errorMessage = _param1.getMessage();
            // Read failures pass the database error message to AppUtils.showToast with the
            // application context.
            AppUtils.showToast(activity.getApplicationContext(), _errorMessage);

        }
    }
