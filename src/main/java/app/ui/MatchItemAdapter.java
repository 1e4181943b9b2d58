/*
 * Binds match maps into Ludo result rows for NrNuruddinLudoActivity. getView reuses or inflates
 * the row layout, shows its back panel only for "Result" rows of the screen's type, and fills
 * title, time, prize, fee, slots, per-kill, entry type, version and map from the map's string
 * values. getItem returns the same map as getEntry.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.NrNuruddinLudoActivity;
import com.midalix.use.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchItemAdapter extends BaseAdapter {
    final NrNuruddinLudoActivity activity;
    /**
     * Stored by reference as given; the adapter reads it at bind time and keeps no copy.
     */
    ArrayList<HashMap<String, Object>> entries;

    @Override
    public Object getItem(int i) {
        return getEntry(i);
    }

    public MatchItemAdapter(NrNuruddinLudoActivity owner, ArrayList entries) {
        this.activity = owner;
        this.entries = entries;
    }

    public int getCount() {
        return this.entries.size();
    }

    public HashMap<String, Object> getEntry(int i) {
        return this.entries.get(i);
    }

    @Override
    public long getItemId(int position) {
        // Index used as id, so ids shift when rows are inserted or removed.
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = this.activity.getLayoutInflater();
        // Inflated only when no view is offered for reuse; otherwise the old view is rebound in
        // place.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.entry_ff_ludo_match, (ViewGroup) null);
        }
        LinearLayout backLayout = (LinearLayout) convertView.findViewById(R.id.backLayout);
        LinearLayout logoBackground = (LinearLayout) convertView.findViewById(R.id.logoBackground);
        LinearLayout headerLayout = (LinearLayout) convertView.findViewById(R.id.headerLayout);
        LinearLayout logoLayout = (LinearLayout) convertView.findViewById(R.id.logoLayout);
        Button joinBtn = (Button) convertView.findViewById(R.id.joinBtn1);
        LinearLayout btnLayout = (LinearLayout) convertView.findViewById(R.id.btnLayout);
        ImageView logoImage = (ImageView) convertView.findViewById(R.id.logoImage);
        LinearLayout headingLayout = (LinearLayout) convertView.findViewById(R.id.headingLayout);
        TextView listHeading = (TextView) convertView.findViewById(R.id.listHeading);
        TextView listSubHeading = (TextView) convertView.findViewById(R.id.listSubHeading);
        LinearLayout prizeLayout = (LinearLayout) convertView.findViewById(R.id.prizeLayout);
        LinearLayout feeLayout = (LinearLayout) convertView.findViewById(R.id.feeLayout);
        LinearLayout slotsLayout = (LinearLayout) convertView.findViewById(R.id.slotsLayout);
        TextView prizeTitle = (TextView) convertView.findViewById(R.id.prizeTitle);
        TextView entryTitle = (TextView) convertView.findViewById(R.id.entryTitle);
        TextView timeSubHeading = (TextView) convertView.findViewById(R.id.timeSubHeading);
        TextView historyHeading = (TextView) convertView.findViewById(R.id.historyHeading);
        TextView slotsTitle = (TextView) convertView.findViewById(R.id.slotsTitle);
        TextView timeHeading = (TextView) convertView.findViewById(R.id.timeHeading);
        TextView historySub2SubHeading = (TextView) convertView.findViewById(R.id.historySub2SubHeading);
        TextView detailTitle = (TextView) convertView.findViewById(R.id.detailTitle);
        TextView rankSubHeading = (TextView) convertView.findViewById(R.id.rankSubHeading);
        TextView historySub2Heading = (TextView) convertView.findViewById(R.id.historySub2Heading);
        TextView historySubHeading = (TextView) convertView.findViewById(R.id.historySubHeading);
        TextView rankHeading = (TextView) convertView.findViewById(R.id.rankHeading);
        LinearLayout allBack = (LinearLayout) convertView.findViewById(R.id.allBack);
        ImageView crownImage = (ImageView) convertView.findViewById(R.id.imgImage);
        TextView matchText = (TextView) convertView.findViewById(R.id.matchText);
        ImageView arrowImage = (ImageView) convertView.findViewById(R.id.arrowImage);
        // Bound as the upcoming list's rows are (LudoMatchListAdapter): only this list's "Position"
        // rows of the screen's "Type" are shown.
        HashMap<String, Object> row = this.entries.get(position);
        // Only backLayout is toggled, so a hidden row's outer view stays in the list. Example:
        // Position "Result" with Match Type equal to the intent's "Type" is VISIBLE; "Ongoing" or
        // an absent extra is GONE. Both branches are set so recycled rows reset.
        backLayout.setVisibility(row.get("Position").toString().equals("Result") && row.get("Match Type").toString().equals(this.activity.getIntent().getStringExtra("Type")) ? View.VISIBLE : View.GONE);
        listHeading.setText(row.get("Match Title").toString());
        listSubHeading.setText(row.get("Match Time").toString());
        // A prize of "500" is shown as "500TK".
        prizeTitle.setText(row.get("Total Prize").toString().concat("TK"));
        // A fee of "0" or "0.0" shows "Free" and "50" shows "50TK"; text that is not a number
        // throws NumberFormatException.
        entryTitle.setText(Double.parseDouble(row.get("Entry Fee").toString()) == 0 ? "Free" : row.get("Entry Fee").toString().concat("TK"));
        // "2" joined of "4" needed gives "2/4".
        slotsTitle.setText(row.get("Player Join").toString().concat("/".concat(row.get("Player Need").toString())));
        timeSubHeading.setText(row.get("Per Kill").toString().concat("TK"));
        historySubHeading.setText(row.get("Entry Type").toString());
        rankSubHeading.setText(row.get("Version").toString());
        historySub2SubHeading.setText(row.get("Play Map").toString());
        return convertView;
    }
}
