/*
 * Handles the confirm tap on the join screen. It copies all four name fields into the activity. If
 * the action button reads ADD MONEY, it opens the add-money screen. Otherwise it checks the chosen
 * entry type (1, 2 or 4 players) and the names that type needs. When those names are filled, it
 * shows a non-cancelable bottom sheet listing them, with confirm and cancel buttons whose handlers
 * receive this listener; the cancel handler also receives the sheet.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.midalix.use.NrNuruddinJoinActivity;
import com.midalix.use.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class JoinConfirmClickListener implements View.OnClickListener {
    final NrNuruddinJoinActivity activity;

    public JoinConfirmClickListener(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    /**
     * Each click builds a new sheet and new handlers; nothing from an earlier click's sheet is
     * reused.
     */
    @Override
    public void onClick(View view) {
        // Read the entered player names
        NrNuruddinJoinActivity.setPlayerName(activity, NrNuruddinJoinActivity.getNameInputA(activity).getText().toString());
        // Names B to D are copied even when their fields are hidden, so the duo and squad checks
        // below see whatever text those fields still hold.
        NrNuruddinJoinActivity.setPlayerNameB(activity, NrNuruddinJoinActivity.getNameInputB(activity).getText().toString());
        NrNuruddinJoinActivity.setPlayerNameC(activity, NrNuruddinJoinActivity.getNameInputC(activity).getText().toString());
        NrNuruddinJoinActivity.setPlayerNameD(activity, NrNuruddinJoinActivity.getNameInputD(activity).getText().toString());

        // Only the exact label ADD MONEY takes this path. Any other label, including JOIN and
        // MATCH FULL, goes on to the entry-type and name checks below.
        if (NrNuruddinJoinActivity.getActionButton(activity).getText().toString().equals("ADD MONEY")) {
            // The activity's shared intent is reused: its target class is reset here, and any
            // extras put on it earlier stay attached.
            NrNuruddinJoinActivity.getCurrentIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinAddMoneyActivity.class);
            NrNuruddinJoinActivity.getCurrentIntent(activity).putExtra("MONEY", "ADD MONEY");
            activity.startActivity(NrNuruddinJoinActivity.getCurrentIntent(activity));
            // The transition override has to come right after startActivity for the fade
            // animations to apply to this switch.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            // Type 0 is treated as no entry type chosen, so no name is checked and no sheet opens.
            if (NrNuruddinJoinActivity.getSelectedType(activity) == 0) {
                AppUtils.showToast(activity.getApplicationContext(), "Select Entry Type");
            } else {
                // When Solo
                if (NrNuruddinJoinActivity.getSelectedType(activity) == 1) {
                    // The first name was read from its field at the top of this click.
                    if (NrNuruddinJoinActivity.getNameValueA(activity).equals("")) {
                        AppUtils.showToast(activity.getApplicationContext(), "Enter Your Player Name");
                    } else {
                        // Custom Dialog only for Solo
                        final BottomSheetDialog dialog_solo = new BottomSheetDialog(activity);
                        // The layout is inflated without a parent and becomes the sheet's whole
                        // content; the same dialogue_solo layout serves all three entry types.
                        View view_solo = activity.getLayoutInflater().inflate(R.layout.dialogue_solo, null);

                        dialog_solo.setContentView(view_solo);
                        // Clearing the background of the material sheet container lets the rounded
                        // white corners of linear_d show instead of a square backdrop.
                        dialog_solo.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

                        LinearLayout linear_d = view_solo.findViewById(R.id.linear_d);
                        LinearLayout linear4 = view_solo.findViewById(R.id.linear4);
                        TextView textview_s1 = view_solo.findViewById(R.id.textview_s1);
                        TextView textview_s2 = view_solo.findViewById(R.id.textview_s2);
                        TextView textview_s0 = view_solo.findViewById(R.id.textview_s0);
                        TextView textview_s3 = view_solo.findViewById(R.id.textview_s3);
                        Button btn_confirm = view_solo.findViewById(R.id.btn_confirm);
                        Button btn_cancel = view_solo.findViewById(R.id.btn_cancel);

                        // For one player only the first name row is visible; the hidden rows still
                        // receive placeholder text.
                        textview_s1.setVisibility(View.VISIBLE);
                        textview_s2.setVisibility(View.GONE);
                        textview_s0.setVisibility(View.GONE);
                        textview_s3.setVisibility(View.GONE);
                        textview_s1.setText(NrNuruddinJoinActivity.getNameValueA(activity));
                        textview_s2.setText("XeRoX");
                        textview_s0.setText("XeRoX");
                        textview_s3.setText("XeRoX");

                        btn_confirm.setElevation(10);
                        btn_cancel.setElevation(10);

                        // A white panel with 8-pixel rounded corners; the duo and squad sheets
                        // build the same panel from DoubleBackground and RoundedDrawable3.
                        linear_d.setBackground(new SingleBackground(this).withRadiusAndColor(8, 0xFFFFFFFF));

                        activity.applyRippleBackground(btn_confirm, "#000000", "#FFFFFF", 8, 0, "#FFFFFF");
                        activity.applyRippleBackground(btn_cancel, "#9E9E9E", "#FFFFFF", 8, 0, "#FFFFFF");

                        // For a single player, confirm uses MatchStartClickListener; duo uses
                        // ConnectivityClickListener and squad uses MatchStartClickListener2.
                        btn_confirm.setOnClickListener(new MatchStartClickListener(this));
                        btn_cancel.setOnClickListener(new DismissDialogClickListener(this, dialog_solo));

                        // With cancelable turned off, the back key and taps outside do not close
                        // the sheet. Closing is left to the button handlers, and of those only
                        // cancel is given the sheet.
                        dialog_solo.setCancelable(false);
                        dialog_solo.show();

                    }
                }
                // The type checks are separate ifs, not else-ifs. The shown code does not change
                // the type between them, so at most one sheet opens. A value such as 3 matches
                // none of them, and the click then does nothing.
                if (NrNuruddinJoinActivity.getSelectedType(activity) == 2) {
                    // Both the first and second names are required. The test is an exact
                    // empty-string match, so a name made only of spaces, e.g. " ", passes.
                    if (NrNuruddinJoinActivity.getNameValueA(activity).equals("") || NrNuruddinJoinActivity.getNameValueB(activity).equals("")) {
                        AppUtils.showToast(activity.getApplicationContext(), "Enter Your Player Name");
                    } else {
                        final BottomSheetDialog dialog_solo2 = new BottomSheetDialog(activity);
                        View view_solo2 = activity.getLayoutInflater().inflate(R.layout.dialogue_solo, null);

                        dialog_solo2.setContentView(view_solo2);
                        dialog_solo2.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

                        LinearLayout linear_d = view_solo2.findViewById(R.id.linear_d);
                        LinearLayout linear4 = view_solo2.findViewById(R.id.linear4);
                        TextView textview_s1 = view_solo2.findViewById(R.id.textview_s1);
                        TextView textview_s2 = view_solo2.findViewById(R.id.textview_s2);
                        TextView textview_s0 = view_solo2.findViewById(R.id.textview_s0);
                        TextView textview_s3 = view_solo2.findViewById(R.id.textview_s3);
                        Button btn_confirm = view_solo2.findViewById(R.id.btn_confirm);
                        Button btn_cancel = view_solo2.findViewById(R.id.btn_cancel);

                        // For a duo, two rows are shown: the first name, then the second. The
                        // third and fourth rows stay hidden and hold placeholder text.
                        textview_s1.setVisibility(View.VISIBLE);
                        textview_s2.setVisibility(View.VISIBLE);
                        textview_s0.setVisibility(View.GONE);
                        textview_s3.setVisibility(View.GONE);
                        textview_s1.setText(NrNuruddinJoinActivity.getNameValueA(activity));
                        textview_s2.setText(NrNuruddinJoinActivity.getNameValueB(activity));
                        textview_s0.setText("XeRoX");
                        textview_s3.setText("XeRoX");

                        btn_confirm.setElevation(10);
                        btn_cancel.setElevation(10);

                        linear_d.setBackground(new DoubleBackground(this).withRadiusAndColor(8, 0xFFFFFFFF));

                        activity.applyRippleBackground(btn_confirm, "#000000", "#FFFFFF", 8, 0, "#FFFFFF");
                        activity.applyRippleBackground(btn_cancel, "#9E9E9E", "#FFFFFF", 8, 0, "#FFFFFF");

                        btn_confirm.setOnClickListener(new ConnectivityClickListener(this));
                        btn_cancel.setOnClickListener(new SheetDismissClickListener(this, dialog_solo2));

                        dialog_solo2.setCancelable(false);
                        dialog_solo2.show();

                    }
                }
                // A squad needs all four names; if any one is empty, the toast appears and no
                // sheet is built.
                if (NrNuruddinJoinActivity.getSelectedType(activity) == 4) {
                    if (NrNuruddinJoinActivity.getNameValueA(activity).equals("") || NrNuruddinJoinActivity.getNameValueB(activity).equals("") || 
                       NrNuruddinJoinActivity.getNameValueC(activity).equals("") || NrNuruddinJoinActivity.getNameValueD(activity).equals("")) {
                        AppUtils.showToast(activity.getApplicationContext(), "Enter Your Player Name");
                    } else {
                        final BottomSheetDialog dialog_solo4 = new BottomSheetDialog(activity);
                        View view_solo4 = activity.getLayoutInflater().inflate(R.layout.dialogue_solo, null);

                        dialog_solo4.setContentView(view_solo4);
                        dialog_solo4.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

                        LinearLayout linear_d = view_solo4.findViewById(R.id.linear_d);
                        LinearLayout linear4 = view_solo4.findViewById(R.id.linear4);
                        TextView textview_s1 = view_solo4.findViewById(R.id.textview_s1);
                        TextView textview_s2 = view_solo4.findViewById(R.id.textview_s2);
                        TextView textview_s0 = view_solo4.findViewById(R.id.textview_s0);
                        TextView textview_s3 = view_solo4.findViewById(R.id.textview_s3);
                        Button btn_confirm = view_solo4.findViewById(R.id.btn_confirm);
                        Button btn_cancel = view_solo4.findViewById(R.id.btn_cancel);

                        // All four rows are shown; textview_s0 holds the third name and
                        // textview_s3 the fourth.
                        textview_s1.setVisibility(View.VISIBLE);
                        textview_s2.setVisibility(View.VISIBLE);
                        textview_s0.setVisibility(View.VISIBLE);
                        textview_s3.setVisibility(View.VISIBLE);
                        textview_s1.setText(NrNuruddinJoinActivity.getNameValueA(activity));
                        textview_s2.setText(NrNuruddinJoinActivity.getNameValueB(activity));
                        textview_s0.setText(NrNuruddinJoinActivity.getNameValueC(activity));
                        textview_s3.setText(NrNuruddinJoinActivity.getNameValueD(activity));

                        btn_confirm.setElevation(10);
                        btn_cancel.setElevation(10);

                        // RoundedDrawable3 is called through setRadiusAndColor rather than
                        // withRadiusAndColor, but gets the same radius 8 and white fill.
                        linear_d.setBackground(new RoundedDrawable3(this).setRadiusAndColor(8, 0xFFFFFFFF));

                        activity.applyRippleBackground(btn_confirm,"#000000","#FFFFFF",8,0,"#FFFFFF");
                        activity.applyRippleBackground(btn_cancel,"#9E9E9E","#FFFFFF",8,0,"#FFFFFF");

                        btn_confirm.setOnClickListener(new MatchStartClickListener2(this));

                        btn_cancel.setOnClickListener(new DismissClickListener(this, dialog_solo4));

                        dialog_solo4.setCancelable(false);
                        dialog_solo4.show();

                    }
                }
            }
        }
    }
}
