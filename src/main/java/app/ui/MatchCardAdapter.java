/*
 * Binds a list of match maps into Ludo card rows for NrNuruddinLudoActivity's list. getView reuses
 * or inflates a row view, hides the card unless the row is "Ongoing" for the screen's type, then
 * writes title, time, prize, fee, slots, per-kill, entry type, version and map from the map's
 * string values. getItem and getEntry both return the stored map at an index.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.midalix.use.NrNuruddinLudoActivity;
import com.midalix.use.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchCardAdapter extends BaseAdapter {
    final NrNuruddinLudoActivity activity;
    /**
     * Held by reference as passed, not copied, so the activity's later edits to this list show
     * here after a data-set refresh.
     */
    ArrayList<HashMap<String, Object>> entries;

    @Override
    public Object getItem(int i) {
        return getEntry(i);
    }

    public MatchCardAdapter(NrNuruddinLudoActivity owner, ArrayList entries) {
        this.activity = owner;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return this.entries.size();
    }

    public HashMap<String, Object> getEntry(int i) {
        return this.entries.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it does not follow a row if the list is reordered.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        LayoutInflater inflater = this.activity.getLayoutInflater();
        // A recycled view keeps its old values, which is why every field below, visibility
        // included, is set on each call.
        if (convertView != null) {
            view = convertView;
        } else {
            view = inflater.inflate(R.layout.entry_ff_ludo_card, (ViewGroup) null);
        }
        CardView cardView = (CardView) view.findViewById(R.id.cardBackground);
        LinearLayout backLayout = (LinearLayout) view.findViewById(R.id.backLayout);
        LinearLayout logoBackground = (LinearLayout) view.findViewById(R.id.logoBackground);
        LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.headerLayout);
        LinearLayout logoLayout = (LinearLayout) view.findViewById(R.id.logoLayout);
        ImageView logoImage = (ImageView) view.findViewById(R.id.logoImage);
        LinearLayout headingLayout = (LinearLayout) view.findViewById(R.id.headingLayout);
        LinearLayout winBackground = (LinearLayout) view.findViewById(R.id.winBackground);
        TextView listHeading = (TextView) view.findViewById(R.id.listHeading);
        TextView listSubHeading = (TextView) view.findViewById(R.id.listSubHeading);
        TextView listCount = (TextView) view.findViewById(R.id.listCount);
        LinearLayout prizeLayout = (LinearLayout) view.findViewById(R.id.prizeLayout);
        LinearLayout feeLayout = (LinearLayout) view.findViewById(R.id.feeLayout);
        LinearLayout slotsLayout = (LinearLayout) view.findViewById(R.id.slotsLayout);
        TextView prizeTitle = (TextView) view.findViewById(R.id.prizeTitle);
        TextView entryTitle = (TextView) view.findViewById(R.id.entryTitle);
        TextView slotsTitle = (TextView) view.findViewById(R.id.slotsTitle);
        TextView timeHeading = (TextView) view.findViewById(R.id.timeHeading);
        TextView timeSubHeading = (TextView) view.findViewById(R.id.timeSubHeading);
        TextView historyHeading = (TextView) view.findViewById(R.id.historyHeading);
        TextView historySubHeading = (TextView) view.findViewById(R.id.historySubHeading);
        TextView rankHeading = (TextView) view.findViewById(R.id.rankHeading);
        TextView rankSubHeading = (TextView) view.findViewById(R.id.rankSubHeading);
        TextView historySub2Heading = (TextView) view.findViewById(R.id.historySub2Heading);
        TextView historySub2SubHeading = (TextView) view.findViewById(R.id.historySub2SubHeading);
        TextView detailTitle = (TextView) view.findViewById(R.id.detailTitle);
        // Bound as the upcoming list's rows are (LudoMatchListAdapter): only this list's "Position"
        // rows of the screen's "Type" are shown.
        HashMap<String, Object> row = this.entries.get(position);
        // Example: Position "Ongoing", Match Type "Solo" and intent Type "Solo" gives VISIBLE;
        // Position "Result" gives GONE. A missing "Type" extra makes equals return false, so the
        // card is hidden. Setting both branches restores cards on recycled views.
        cardView.setVisibility(row.get("Position").toString().equals("Ongoing") && row.get("Match Type").toString().equals(this.activity.getIntent().getStringExtra("Type")) ? View.VISIBLE : View.GONE);
        // Hidden rows still count: position 2 shows "#3" even when rows 0 and 1 are gone.
        listCount.setText("#".concat(String.valueOf((long)(position + 1))));
        listHeading.setText(row.get("Match Title").toString());
        listSubHeading.setText(row.get("Match Time").toString());
        prizeTitle.setText(row.get("Total Prize").toString().concat("TK"));
        // "0" or "0.00" parses to zero and shows "Free"; "25" shows "25TK". A non-numeric fee
        // throws NumberFormatException.
        entryTitle.setText(Double.parseDouble(row.get("Entry Fee").toString()) == 0 ? "Free" : row.get("Entry Fee").toString().concat("TK"));
        // "3" joined and "10" needed produce "3/10".
        slotsTitle.setText(row.get("Player Join").toString().concat("/".concat(row.get("Player Need").toString())));
        timeSubHeading.setText(row.get("Per Kill").toString().concat("TK"));
        historySubHeading.setText(row.get("Entry Type").toString());
        rankSubHeading.setText(row.get("Version").toString());
        historySub2SubHeading.setText(row.get("Play Map").toString());
        return view;
    }
}
