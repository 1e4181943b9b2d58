/*
 * Adapter that turns each string-keyed map in a shared list into a match card, showing only rows
 * whose "Position" is "Result" and whose "Match Type" equals the host activity's "Type" intent
 * extra. Other rows still count toward getCount but render collapsed, and the shown fields are
 * copied from the map as text.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.NrNuruddinFreefireActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class FreefireCardAdapter extends BaseAdapter {
    final NrNuruddinFreefireActivity host;
    /**
     * Held by reference, not copied; changes to it appear only after the caller notifies the
     * adapter.
     */
    ArrayList<HashMap<String, Object>> items;

    public FreefireCardAdapter(NrNuruddinFreefireActivity host, ArrayList<HashMap<String, Object>> arr) {
        this.host = host;
        this.items = arr;
    }

    @Override
    public int getCount(){
        return items.size();
    }

    @Override
    public Object getItem(int position){
        return getRow(position);
    }

    @Override
    public long getItemId(int position){
        // Ids are plain positions and so are not stable when rows are inserted or removed.
        return position;
    }

    public HashMap<String, Object> getRow(int p){
        return items.get(p);
    }

    @Override
    public View getView(int p, View v, ViewGroup g) {
        LayoutInflater inflater = host.getLayoutInflater();
        // Only a missing convertView is inflated; a recycled one is rebound below. With a null
        // parent the layout's root layout parameters are not applied.
        if (v == null) {
            v = inflater.inflate(2131427467, null);
        }
        {
            LinearLayout root = (LinearLayout) v.findViewById(2131230735);
            LinearLayout linear2 = (LinearLayout) v.findViewById(2131230743);
            LinearLayout linear1 = (LinearLayout) v.findViewById(2131230751);
            LinearLayout linear5 = (LinearLayout) v.findViewById(2131230755);
            ImageView imageview1 = (ImageView) v.findViewById(2131230817);
            LinearLayout linear3 = (LinearLayout) v.findViewById(2131230753);
            LinearLayout linear4 = (LinearLayout) v.findViewById(2131231336);
            TextView textview3 = (TextView) v.findViewById(2131230963);
            TextView textview2 = (TextView) v.findViewById(2131230961);
            TextView status = (TextView) v.findViewById(2131231640);
            LinearLayout linear6 = (LinearLayout) v.findViewById(2131230756);
            LinearLayout linear7 = (LinearLayout) v.findViewById(2131230757);
            LinearLayout linear8 = (LinearLayout) v.findViewById(2131230758);
            TextView amount = (TextView) v.findViewById(2131230980);
            TextView date = (TextView) v.findViewById(2131230907);
            TextView status1 = (TextView) v.findViewById(2131230997);
            TextView name = (TextView) v.findViewById(2131230852);
            TextView price = (TextView) v.findViewById(2131230991);
            TextView count = (TextView) v.findViewById(2131231016);
            TextView rank = (TextView) v.findViewById(2131231006);
            TextView code = (TextView) v.findViewById(2131230865);
            TextView time = (TextView) v.findViewById(2131231005);
            TextView level = (TextView) v.findViewById(2131230803);
            TextView rank1 = (TextView) v.findViewById(2131231004);
            TextView note = (TextView) v.findViewById(2131231025);
            // Bound as the upcoming list's rows are (FreefireMatchListAdapter): only this list's
            // "Position" rows of the screen's "Type" are shown.
            HashMap<String, Object> row = items.get(p);
            // For example "Position"="Result" and "Match Type"="X" with extra "X" shows the card,
            // while "Ongoing", or extra "Y", sets it GONE so it takes no space; a null extra never
            // matches.
            root.setVisibility(row.get("Position").toString().equals("Result") && row.get("Match Type").toString().equals(host.getIntent().getStringExtra("Type")) ? View.VISIBLE : View.GONE);
            // Every key read below must be present: get returns null for a missing one and
            // toString then throws.
            textview3.setText(row.get("Match Title").toString());
            textview2.setText(row.get("Match Time").toString());
            // Prize text is shown as stored with " TK" appended, e.g. "500" becomes "500 TK", with
            // no number formatting.
            date.setText(row.get("Total Prize").toString().concat(" TK"));
            name.setText(row.get("Per Kill").toString().concat(" TK"));
            // Fee is parsed only to detect zero, so "0" and "0.00" show "Free" while "20" shows
            // "20 TK"; a non-numeric fee throws NumberFormatException.
            level.setText(Double.parseDouble(row.get("Entry Fee").toString()) == 0 ? "Free" : row.get("Entry Fee").toString().concat(" TK"));
            count.setText(row.get("Entry Type").toString());
            note.setText(row.get("Version").toString());
            code.setText(row.get("Play Map").toString());
        }
        return v;
    }
}
