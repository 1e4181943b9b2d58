/*
 * Adapter that draws one result row for each map in the list, using activity_result_item. For each
 * row it fills the position, name, winning and killed texts from the map's keys. It shows the two
 * join layouts only when the row's "Match Key" equals an intent extra and the row's "Join" is
 * "True". The intent's "Result" extra decides which extra is compared: "Match Key" for one fixed
 * value, and "Ludo Key" for any other value.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.NrNuruddinResultActivity;
import com.midalix.use.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultRowAdapter extends BaseAdapter {
    final NrNuruddinResultActivity activity;

    /**
     * Holds the caller's list by reference, so later changes to that list appear on the next
     * getView.
     */
    ArrayList<HashMap<String, Object>> rows;

    @Override
    public Object getItem(int i) {
        // Returns the row map itself through getRow.
        return getRow(i);
    }

    public ResultRowAdapter(NrNuruddinResultActivity resultActivity, ArrayList arrayList) {
        activity = resultActivity;
        rows = arrayList;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    public HashMap<String, Object> getRow(int i) {
        return rows.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row index also serves as its id.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View view2;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A recycled view is reused as is, so every text and visibility is set again for each row,
        // including when the row lacks the key.
        if (view == null) {
            view2 = layoutInflater.inflate(R.layout.activity_result_item, null);
        } else {
            view2 = view;
        }
        LinearLayout linearLayout = view2.findViewById(R.id.join_layout);
        LinearLayout linearLayout2 = view2.findViewById(R.id.join2_layout);
        LinearLayout linearLayout3 = view2.findViewById(R.id.name_layout);
        LinearLayout linearLayout4 = view2.findViewById(R.id.winning_layout);
        TextView textView = view2.findViewById(R.id.score2_text);
        LinearLayout linearLayout5 = view2.findViewById(R.id.killed_layout);
        LinearLayout linearLayout6 = view2.findViewById(R.id.killed2_layout);
        TextView textView2 = view2.findViewById(R.id.score_text);
        TextView textView3 = view2.findViewById(R.id.killed_text);
        TextView textView4 = view2.findViewById(R.id.winning_text);
        // Both branches do the same work; they differ only in whether "Match Key" or "Ludo Key" is
        // read from the intent.
        if (activity.getIntent().getStringExtra("Result").equals("FreeFire")) {
            // Every row is expected to contain "Match Key", because its text is compared before
            // any containsKey check.
            if (activity.getIntent().getStringExtra("Match Key").equals(rows.get(i).get("Match Key").toString())) {
                // A row of this match with no "Join" key hides the join layouts.
                if (rows.get(i).containsKey("Join")) {
                    if (rows.get(i).get("Join").toString().equals("True")) {
                        linearLayout.setVisibility(View.VISIBLE);
                        linearLayout2.setVisibility(View.VISIBLE);
                    } else {
                        linearLayout.setVisibility(View.GONE);
                        linearLayout2.setVisibility(View.GONE);
                    }
                } else {
                    linearLayout.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                }
            } else {
                // Rows that belong to other matches always hide both join layouts.
                linearLayout.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.GONE);
            }
            // Example: a recycled view that showed position 3 shows empty text for a row that has
            // no "Position".
            if (rows.get(i).containsKey("Position")) {
                textView2.setText(rows.get(i).get("Position").toString());
            } else {
                textView2.setText("");
            }
            if (rows.get(i).containsKey("Name")) {
                textView.setText(rows.get(i).get("Name").toString());
            } else {
                textView.setText("");
            }
            if (rows.get(i).containsKey("Winning")) {
                textView4.setText(rows.get(i).get("Winning").toString());
            } else {
                textView4.setText("");
            }
            if (rows.get(i).containsKey("Killed")) {
                textView3.setText(rows.get(i).get("Killed").toString());
            } else {
                textView3.setText("");
            }
        } else {
            // Same checks as the branch above, matched against the intent's "Ludo Key" extra.
            if (activity.getIntent().getStringExtra("Ludo Key").equals(rows.get(i).get("Match Key").toString())) {
                if (rows.get(i).containsKey("Join")) {
                    if (rows.get(i).get("Join").toString().equals("True")) {
                        linearLayout.setVisibility(View.VISIBLE);
                        linearLayout2.setVisibility(View.VISIBLE);
                    } else {
                        linearLayout.setVisibility(View.GONE);
                        linearLayout2.setVisibility(View.GONE);
                    }
                } else {
                    linearLayout.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.GONE);
            }
            if (rows.get(i).containsKey("Position")) {
                textView2.setText(rows.get(i).get("Position").toString());
            } else {
                textView2.setText("");
            }
            if (rows.get(i).containsKey("Name")) {
                textView.setText(rows.get(i).get("Name").toString());
            } else {
                textView.setText("");
            }
            if (rows.get(i).containsKey("Winning")) {
                textView4.setText(rows.get(i).get("Winning").toString());
            } else {
                textView4.setText("");
            }
            if (rows.get(i).containsKey("Killed")) {
                textView3.setText(rows.get(i).get("Killed").toString());
            } else {
                textView3.setText("");
            }
        }
        // The returned view is either newly inflated or the recycled one, filled in either case.
        return view2;
    }
}
