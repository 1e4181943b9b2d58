/*
 * Shows player maps as list rows with a position number, a name and a joined marker. The hosting
 * activity's intent picks which match counts: the marker appears only for entries whose "Match
 * Key" equals the key taken from the intent extras and whose "Join" is "True".
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.midalix.use.R;

import java.util.ArrayList;
import java.util.HashMap;

public class JoinedPlayerAdapter extends BaseAdapter {


    final NrNuruddinDetailsActivity activity;
            /**
             * Held by reference, not copied, so edits the caller makes to this list appear after a
             * notifyDataSetChanged.
             */
            ArrayList<HashMap<String, Object>> entries;
                 	@Override
                 	public Object getItem(int position){return entries.get(position);}


            public JoinedPlayerAdapter(NrNuruddinDetailsActivity _act, ArrayList<HashMap<String, Object>> list) {
        activity = _act;
        entries = list;
        
    }

    @Override
            public int getCount() {
                return entries.size();
            }

            /**
             * Returns the same map as getItem, typed as HashMap so callers skip the cast.
             */
            public HashMap<String, Object> getEntry(int position) {
                return entries.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Ids are plain positions, so they shift whenever entries are inserted or removed.
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                LayoutInflater inflater = activity.getLayoutInflater();
        
        // A recycled row is reused as it is; only a missing row is inflated.
        if (view == null) {
                    view = inflater.inflate(R.layout.join_user_layout,null);
                }

        final LinearLayout joinLayout = (LinearLayout) view.findViewById(R.id.joinLayout);
        final LinearLayout baseLayout = (LinearLayout) view.findViewById(R.id.baseLayout);
        final LinearLayout userFt = (LinearLayout) view.findViewById(R.id.userFt);
        final TextView rNo = (TextView) view.findViewById(R.id.rNo);
        final TextView userName = (TextView) view.findViewById(R.id.userName);
        // The intent must carry a "Details" string. "FreeFire" compares against the "Match Key"
        // extra and any other value against "Ludo Key"; each entry needs "Match Key" and "Join"
        // values.
        if (activity.getIntent().getStringExtra("Details").equals("FreeFire")) {
            if (entries.get(position).get("Match Key").toString().equals(activity.getIntent().getStringExtra("Match Key"))) {
                // Every branch sets the marker's visibility, so a recycled row never keeps the
                // marker of the entry it showed before.
                if (entries.get(position).get("Join").toString().equals("True")) {
                    joinLayout.setVisibility(View.VISIBLE);
                }
                else {
                    joinLayout.setVisibility(View.GONE);
                }
            }
            else {
                joinLayout.setVisibility(View.GONE);
            }
        }
        else {
            if (entries.get(position).get("Match Key").toString().equals(activity.getIntent().getStringExtra("Ludo Key"))) {
                if (entries.get(position).get("Join").toString().equals("True")) {
                    joinLayout.setVisibility(View.VISIBLE);
                }
                else {
                    joinLayout.setVisibility(View.GONE);
                }
            }
            else {
                joinLayout.setVisibility(View.GONE);
            }
        }
        // "Position" and "Name" are optional. A missing one clears its text.
        if (entries.get(position).containsKey("Position")) {
            rNo.setText(entries.get(position).get("Position").toString());
        } else {
            rNo.setText("");
        }
        if (entries.get(position).containsKey("Name")) {
            userName.setText(entries.get(position).get("Name").toString());
        } else {
            userName.setText("");
        }
        return view;
    }
}
