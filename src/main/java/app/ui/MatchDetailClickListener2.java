/*
 * Shows a bottom sheet with the title and prize pool of one Free Fire row. Each click builds a new
 * BottomSheetDialog, inflates the list dialog layout into it, fills two texts from the row at the
 * position given at construction, styles the panels with rounded drawables and wires the close
 * button to dismiss. Nothing is cached, so repeated clicks create fresh dialogs.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class MatchDetailClickListener2 implements View.OnClickListener {
    final FreefireMatchListAdapter adapter;
    private final int position;

    MatchDetailClickListener2(FreefireMatchListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    public void onClick(View v) {
        BottomSheetDialog dialog = new BottomSheetDialog(this.adapter.activity);
        View view = this.adapter.activity.getLayoutInflater().inflate(R.layout.dialog_ff_ludo_list, (ViewGroup) null);
        dialog.setContentView(view);
        // Looked up through the dialog's window after setContentView, since the content must be
        // attached first.
        View sheet = dialog.getWindow().findViewById(R.id.view_bg);
        sheet.setBackgroundResource(17170445);
        LinearLayout topLayout = view.findViewById(R.id.topLayout);
        LinearLayout middleLayout = view.findViewById(R.id.middleLayout);
        LinearLayout bottomLayout = view.findViewById(R.id.bottomLayout);
        LinearLayout closeButton = view.findViewById(R.id.closeButton1);
        TextView titleText = view.findViewById(R.id.joinText);
        TextView detailFive = view.findViewById(R.id.detailFive);
        // An index past the list's end throws IndexOutOfBoundsException; a missing key throws
        // NullPointerException.
        titleText.setText(this.adapter.items.get(this.position).get("Match Title").toString());
        detailFive.setText(this.adapter.items.get(this.position).get("Prize Pool").toString());
        // -1 as an ARGB int is opaque white, with 20 pixel corners.
        topLayout.setBackground(new CornerFillDrawable3(this).fillRounded(20, -1));
        middleLayout.setBackground(new RoundedSurfaceDrawable(this).withCornerAndColor(20, -414937));
        closeButton.setAlpha(1.0f);
        GradientSolidBackground full = new GradientSolidBackground(this);
        // A radius of 100 pixels rounds the button into a pill or circle at typical button sizes.
        closeButton.setBackground(full.withRadiusAndColor(100, -1));
        // Lets the user select and copy the prize pool text, with the highlight color set next.
        detailFive.setTextIsSelectable(true);
        detailFive.setHighlightColor(Color.parseColor("#9ACFC9"));
        // The listener receives this dialog so the close button dismisses the same sheet.
        closeButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }
}
