/*
 * Opens a bottom sheet with the title and prize pool of one match row when that row's view is
 * clicked. The position is fixed when the listener is made, but owner.items is read at click time,
 * so the sheet shows whatever map sits at that index then. Rounded drawables style the blocks, and
 * the quit block closes the sheet through DismissPanelClickListener, which is given this sheet.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class MatchDetailsClickListener implements View.OnClickListener {
    final LudoMatchListAdapter owner;
    private final int position;

    MatchDetailsClickListener(LudoMatchListAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    public void onClick(View view) {

        // Set the bottom panel:
        BottomSheetDialog panelD = new BottomSheetDialog(owner.activity);
        // Inflated without a parent; setContentView below attaches it to the sheet's own
        // container.
        View panelV = owner.activity.getLayoutInflater().inflate(R.layout.panel_match_details, null);

        // Initialize the bottom panel:
        panelD.setContentView(panelV);

        // Initialize the appearance of the bottom panel:
        panelD.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        // Initialize the panel block:
        LinearLayout lock = panelV.findViewById(R.id.block_lock);
        LinearLayout block = panelV.findViewById(R.id.block_info);
        LinearLayout mList = panelV.findViewById(R.id.block_list);
        LinearLayout mQuit = panelV.findViewById(R.id.block_quit);

        // Show the match title:
        TextView titleText = panelV.findViewById(R.id.text_range);
        // The row map must hold "Match Title" and "Prize Pool" values; an absent key gives null,
        // and toString on it throws.
        titleText.setText(owner.items.get(position).get("Match Title").toString());

        // Show the prize pool:
        TextView prizeText = panelV.findViewById(R.id.text_message);

        prizeText.setText(owner.items.get(position).get("Prize Pool").toString());

        // Set the round corner block:
        lock.setBackground(new ChipBackground(this).setRadiusAndColor(20, Color.WHITE));
        block.setBackground(new CornerBackground(this).applyCornerAndColor(20, 0xFFF9AB27));
        mQuit.setAlpha(1.0F);
        // Radius 100 rounds the quit block far more strongly than the 20 used on the other two
        // blocks.
        mQuit.setBackground(new PanelBackground(this).setRadiusAndColor(100, Color.WHITE));

        // Set the selectable panel block:
        prizeText.setTextIsSelectable(true);
        int highlightColor = Color.parseColor("#9ACFC9");
        prizeText.setHighlightColor(highlightColor);

        // Set the panel dismiss button:
        mQuit.setOnClickListener(new DismissPanelClickListener(this, panelD));
        panelD.show();
    }
}
