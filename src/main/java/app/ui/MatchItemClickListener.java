/*
 * Handles a tap on one match-list row by showing a bottom sheet built from R.layout.dialog_layout.
 * It first looks in the row map for an entry keyed by the current user's e-mail, with the fixed
 * domain suffix removed, and stores in the "Join" shared preference whether that entry equals
 * "True". It then reads the preference back to choose one of three sheets. If the user has joined
 * and both room fields are set, the sheet shows the room ID and password. If the user has joined
 * but either field is "False", it shows a fixed message. If the user has not joined, it shows
 * another fixed message. Each sheet's OK area closes that sheet.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.NrNuruddinLudoActivity;
import com.midalix.use.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;

class MatchItemClickListener implements View.OnClickListener {
    /**
     * Adapter that supplies the row maps (items), the activity used for inflating views and for
     * shared preferences.
     */
    final LudoMatchListAdapter outer;

    /**
     * Index into outer.items, read again on every click rather than copied at construction.
     */
    private final int position;

    MatchItemClickListener(LudoMatchListAdapter matchListAdapter32, int i) {
        outer = matchListAdapter32;
        position = i;
    }

    /**
     * Needs a signed-in Firebase user, because getCurrentUser().getEmail() supplies the key used
     * for the lookup.
     */
    @Override
    public void onClick(View view) {
        // The match entry is keyed by the user's e-mail name; its value tells whether they joined
        if (outer.items.get(position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
            // Only the exact text "True" counts as joined. Any other value, including lowercase
            // "true", stores "False".
            if (outer.items.get(position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).toString().equals("True")) {
                // The "Join" preference is rewritten on every click, so the value stored by an
                // earlier click never carries over to another row.
                NrNuruddinLudoActivity.getSharedPrefs(outer.activity).edit().putString("Join", "True").commit();
            } else {
                NrNuruddinLudoActivity.getSharedPrefs(outer.activity).edit().putString("Join", "False").commit();
            }
        } else {
            // A row with no entry for this user is handled the same way as a value other than
            // "True".
            NrNuruddinLudoActivity.getSharedPrefs(outer.activity).edit().putString("Join", "False").commit();
        }
        // commit() writes synchronously, so reading the preference back here returns the value
        // stored just above.
        if (NrNuruddinLudoActivity.getSharedPrefs(outer.activity).getString("Join", "").equals("True")) {
            // If either room field holds the text "False", control falls through to the sheet with
            // the fixed message below.
            if (!outer.items.get(position).get("Room ID").toString().equals("False") && !outer.items.get(position).get("Room Pass").toString().equals("False")) {
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(outer.activity);
                View inflate = outer.activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
                bottomSheetDialog.setContentView(inflate);
                // Makes the Material sheet container transparent so the rounded tab backgrounds
                // show their corners.
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                LinearLayout linearLayout = inflate.findViewById(R.id.top_tab);
                LinearLayout linearLayout2 = inflate.findViewById(R.id.middle_tab);
                LinearLayout linearLayout3 = inflate.findViewById(R.id.bottom_tab);
                LinearLayout linearLayout4 = inflate.findViewById(R.id.ok_background);
                ((TextView) inflate.findViewById(R.id.title)).setText(outer.items.get(position).get("Match Title").toString());
                TextView textView = inflate.findViewById(R.id.message);
                textView.setText("Room ID: ".concat(outer.items.get(position).get("Room ID").toString()));
                TextView textView2 = inflate.findViewById(R.id.title2);
                textView2.setText("Room Pass: ".concat(outer.items.get(position).get("Room Pass").toString()));
                // The top tab and the OK area get white rounded fills with radius 20 and 100; the
                // middle tab uses the fixed color -414937.
                linearLayout.setBackground(new RoundedBackground3(this).setRadiusAndColor(20, Color.WHITE));
                linearLayout2.setBackground(new CornerFillDrawable9(this).fillRounded(20, -414937));
                linearLayout4.setBackground(new ShapeBackground4(this).setRoundedColor(100, Color.WHITE));
                linearLayout4.setAlpha(1.0f);
                // Selectable text lets the user copy the room ID and password from the sheet.
                textView.setTextIsSelectable(true);
                textView.setHighlightColor(Color.parseColor("#9ACFC9"));
                textView2.setTextIsSelectable(true);
                textView2.setHighlightColor(Color.parseColor("#9ACFC9"));
                linearLayout4.setOnClickListener(new DismissDialogListener(this, bottomSheetDialog));
                bottomSheetDialog.show();
                // Returning here stops the two later sheets from also being built and shown.
                return;
            }
            // The user has joined but the room details are not set, so a fixed message replaces
            // the credentials.
            final BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(outer.activity);
            View inflate2 = outer.activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
            bottomSheetDialog2.setContentView(inflate2);
            bottomSheetDialog2.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            LinearLayout linearLayout5 = inflate2.findViewById(R.id.top_tab);
            LinearLayout linearLayout6 = inflate2.findViewById(R.id.middle_tab);
            LinearLayout linearLayout7 = inflate2.findViewById(R.id.bottom_tab);
            LinearLayout linearLayout8 = inflate2.findViewById(R.id.ok_background);
            ((TextView) inflate2.findViewById(R.id.title)).setText(outer.items.get(position).get("Match Title").toString());
            TextView textView3 = inflate2.findViewById(R.id.message);
            textView3.setText("\u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1 \u09b9\u0993\u09af\u09bc\u09be\u09b0 \u09ee-\u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7 \u0986\u0987\u09a1\u09bf \u09aa\u09be\u09b8 \u09a6\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09ac\u09c7 ");
            TextView textView4 = inflate2.findViewById(R.id.title2);
            textView4.setText(" ");
            // GONE takes the empty second line out of the layout, so it leaves no blank gap.
            textView4.setVisibility(View.GONE);
            linearLayout5.setBackground(new CornerFillDrawable4(this).fillRounded(20, Color.WHITE));
            linearLayout6.setBackground(new CornerFillDrawable6(this).fillRounded(20, -414937));
            linearLayout8.setAlpha(1.0f);
            linearLayout8.setBackground(new ShapeBackground2(this).setRoundedColor(100, Color.WHITE));
            textView3.setTextIsSelectable(true);
            textView3.setHighlightColor(Color.parseColor("#9ACFC9"));
            linearLayout8.setOnClickListener(new DismissDialogClickListener2(this, bottomSheetDialog2));
            bottomSheetDialog2.show();
            return;
        }
        // Reached only when the "Join" preference is not "True": the sheet shows a fixed message,
        // and its second line is hidden the same way.
        final BottomSheetDialog bottomSheetDialog3 = new BottomSheetDialog(outer.activity);
        View inflate3 = outer.activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
        bottomSheetDialog3.setContentView(inflate3);
        bottomSheetDialog3.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        LinearLayout linearLayout9 = inflate3.findViewById(R.id.top_tab);
        LinearLayout linearLayout10 = inflate3.findViewById(R.id.middle_tab);
        LinearLayout linearLayout11 = inflate3.findViewById(R.id.bottom_tab);
        LinearLayout linearLayout12 = inflate3.findViewById(R.id.ok_background);
        ((TextView) inflate3.findViewById(R.id.title)).setText(outer.items.get(position).get("Match Title").toString());
        TextView textView5 = inflate3.findViewById(R.id.title2);
        textView5.setText(" ");
        textView5.setVisibility(View.GONE);
        TextView textView6 = inflate3.findViewById(R.id.message);
        textView6.setText("\u0986\u09aa\u09a8\u09bf \u09ae\u09cd\u09af\u09be\u099a\u099f\u09bf\u09a4\u09c7 \u099c\u09df\u09c7\u09a8 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf");
        linearLayout9.setBackground(new CornerFillDrawable8(this).fillRounded(20, Color.WHITE));
        linearLayout10.setBackground(new ShapeBackground1(this).setRoundedColor(20, -414937));
        linearLayout12.setBackground(new ShapeBackground3(this).setRoundedColor(100, Color.WHITE));
        linearLayout12.setAlpha(1.0f);
        textView6.setTextIsSelectable(true);
        textView6.setHighlightColor(Color.parseColor("#9ACFC9"));
        // This OK area uses its own dismiss listener, built with this sheet's dialog, so it closes
        // the sheet it belongs to.
        linearLayout12.setOnClickListener(new DismissSheetClickListener(this, bottomSheetDialog3));
        bottomSheetDialog3.show();
    }
}
