/*
 * Opens a bottom sheet with the room details of one match from the adapter's list, picked by the
 * position fixed at construction. Both branches inflate the same room layout. When the room ID or
 * password is still the string "False", the sheet shows a fixed notice instead of the credentials;
 * otherwise it shows the ID and the password. Each sheet gets rounded panel backgrounds and an
 * okay button that closes it.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class RoomDetailsClickListener implements View.OnClickListener {

    final FreefireMatchListAdapter adapter;
    /**
     * Must still index a valid entry of adapter.items when the click arrives. That entry needs
     * non-null "Room ID", "Room Pass" and "Match Title" values, since toString is called on each.
     */
    private final int position;

    RoomDetailsClickListener(FreefireMatchListAdapter matchListAdapter6, int i) {
        this.adapter = matchListAdapter6;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Room ID and password not published yet
        if (this.adapter.items.get(this.position).get("Room ID").toString().equals("False") || this.adapter.items.get(this.position).get("Room Pass").toString().equals("False")) {
            // Taken when either value is the string "False".
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.activity);
            // Inflated with no parent because setContentView attaches the view to the sheet on the
            // next line.
            View inflate = this.adapter.activity.getLayoutInflater().inflate(R.layout.room_layout, (ViewGroup) null);
            // After this, the sheet container's default background is cleared, so the rounded
            // panel drawables show their corners.
            bottomSheetDialog.setContentView(inflate);
            ((View) bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundResource(android.R.color.transparent);
            LinearLayout linearLayout = inflate.findViewById(R.id.roomDetails);
            LinearLayout linearLayout2 = inflate.findViewById(R.id.roomDetails2);
            LinearLayout linearLayout3 = inflate.findViewById(R.id.msg);
            LinearLayout linearLayout4 = inflate.findViewById(R.id.okay);
            ((TextView) inflate.findViewById(R.id.matchTitle)).setText(this.adapter.items.get(this.position).get("Match Title").toString());
            ((TextView) inflate.findViewById(R.id.passText)).setText("\u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1 \u09b9\u0993\u09af\u09bc\u09be\u09b0 \u09ee-\u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7 \u0986\u0987\u09a1\u09bf \u09aa\u09be\u09b8 \u09a6\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09ac\u09c7 ");
            // Radius 20 for both detail panels; -1 is opaque white as a packed ARGB color int.
            linearLayout.setBackground(new RoundedFillDrawable3(this).configure(20, -1));
            linearLayout2.setBackground(new RoundedFillDrawable32(this).configure(20, -10929));
            linearLayout4.setAlpha(1.0f);
            // The okay button uses radius 100, much larger than the panels, so its ends are
            // strongly rounded.
            linearLayout4.setBackground(new RoundedFillDrawable4(this).configure(100, -1));
            // The listener is given this sheet, so tapping okay closes this exact dialog instance.
            linearLayout4.setOnClickListener(new DismissDialogListener2(this, bottomSheetDialog));
            bottomSheetDialog.show();
        } else {
            // Reached when both values differ from "False".
            final BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(this.adapter.activity);
            View inflate2 = this.adapter.activity.getLayoutInflater().inflate(R.layout.room_layout, (ViewGroup) null);
            bottomSheetDialog2.setContentView(inflate2);
            ((View) bottomSheetDialog2.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundResource(android.R.color.transparent);
            LinearLayout linearLayout5 = inflate2.findViewById(R.id.roomDetails);
            LinearLayout linearLayout6 = inflate2.findViewById(R.id.roomDetails2);
            LinearLayout linearLayout7 = inflate2.findViewById(R.id.msg);
            LinearLayout linearLayout8 = inflate2.findViewById(R.id.okay);
            ((TextView) inflate2.findViewById(R.id.matchTitle)).setText(this.adapter.items.get(this.position).get("Match Title").toString());
            ((TextView) inflate2.findViewById(R.id.passText)).setText("ROOM ID: " + this.adapter.items.get(this.position).get("Room ID").toString());
            ((TextView) inflate2.findViewById(R.id.roomPassText)).setText("ROOM PASS :" + this.adapter.items.get(this.position).get("Room Pass").toString());
            // passText holds the room ID line here, and making it selectable lets the user copy
            // the ID.
            TextView textView = inflate2.findViewById(R.id.passText);
            textView.setTextIsSelectable(true);
            linearLayout5.setBackground(new RoundedFillDrawable22(this).configure(20, -1));
            // Same radii and colors as the first branch, built through differently named drawable
            // classes.
            linearLayout6.setBackground(new RoundedDrawable52(this).roundedFill(20, -10929));
            linearLayout8.setBackground(new RoundedDrawable42(this).roundedFill(100, -1));
            linearLayout8.setAlpha(1.0f);
            // As in the other branch, okay dismisses only the sheet created in this click.
            linearLayout8.setOnClickListener(new DismissClickListener3(this, bottomSheetDialog2));
            bottomSheetDialog2.show();
        }
    }
}
