/*
 * Click handler created with an adapter and a row position. Each click inflates a new bottom sheet
 * and fills it with that row's Match Title and a fixed not-joined message. It then paints rounded
 * backgrounds on three rows, makes one row dismiss the sheet and shows it.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class MatchInfoClickListener implements View.OnClickListener {
    final FreefireMatchListAdapter adapter;
    /**
     * Captured at bind time; the title lookup indexes adapter.items with it on click.
     */
    private final int position;

    MatchInfoClickListener(FreefireMatchListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A new dialog and view are built on every click, so nothing from an earlier tap carries
        // over.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.adapter.activity);
        View view = this.adapter.activity.getLayoutInflater().inflate(R.layout.bottomsheet_featured, null);
        bottomSheetDialog.setContentView(view);
        ((View) bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundResource(17170445);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.D20);
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.D40);
        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.D50);
        LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.D60);
        ((TextView) view.findViewById(R.id.TopTits)).setText(this.adapter.items.get(this.position).get("Match Title").toString());
        TextView textView = (TextView) view.findViewById(R.id.Detailed);
        textView.setText("আপনি এখনো এই ম্যাচে জয়েন করেননি।");
        ((TextView) view.findViewById(R.id.insideText)).setText("🙃");
        // Making the message selectable lets the user copy it.
        textView.setTextIsSelectable(true);
        // Each row gets its own new drawable object, so no two views share one drawable's mutable
        // state.
        linearLayout.setBackground(new RoundedDrawable32(this).roundedFill(20, -1));
        linearLayout2.setBackground(new RoundedDrawable22(this).roundedFill(20, -10929));
        linearLayout4.setBackground(new RoundedBackgroundDrawable(this).withCornerAndColor(100, -1));
        linearLayout4.setAlpha(1.0f);
        // Only this row closes the sheet; no click handlers are set on the other rows here.
        linearLayout4.setOnClickListener(new DismissClickListener22(this, bottomSheetDialog));
        // Showing last means the sheet appears with its text and backgrounds already in place.
        bottomSheetDialog.show();
    }
}
