/*
 * Supplies result rows for a list on the result screen, each row a string-keyed map. getView fills
 * name, position, kills and winnings for rows whose "Match Key" matches the match named in the
 * activity's intent, then shows or hides two blocks by placement and by the label
 * NrNuruddinResultActivity.getLabel returns. Which key is compared, and which placements show
 * which block, depend on whether the intent's "Result" extra is "FreeFire" or anything else, the
 * latter branch using the "Ludo Key" extra.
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

public class ResultListAdapter extends BaseAdapter {
    final NrNuruddinResultActivity activity;
    /**
     * The caller's list object itself, not a copy; row maps are read from it on every getView
     * call.
     */
    ArrayList<HashMap<String, Object>> entries;

    /**
     * Returns the same map as getEntry, typed as Object for BaseAdapter.
     */
    public Object getItem(int position) {
        return this.getEntry(position);
    }

    /**
     * Takes a raw ArrayList, so nothing checks that its elements are HashMap<String, Object>; a
     * wrong element type only fails when a row is read.
     */
    public ResultListAdapter(NrNuruddinResultActivity activity, ArrayList list) {
        this.activity = activity;
        entries = list;
    }

    /**
     * Counts every entry, including rows for other matches; those rows still take a slot and only
     * have their blocks hidden.
     */
    public int getCount() {
        return entries.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1, as
     * ArrayList.get does.
     */
    public HashMap<String, Object> getEntry(int position) {
        return entries.get(position);
    }

    /**
     * Ids are plain positions, so they shift whenever rows are inserted or removed before a given
     * row.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Called by the list for each visible row; the row is refilled from the entry at position
     * every time, reusing convertView when one is passed. The activity's intent must carry a
     * "Result" extra and, depending on it, a "Match Key" or "Ludo Key" extra, and each row must
     * hold "Match Key"; getStringExtra returns null for a missing extra, and calling equals on it
     * throws.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        // Initialize the list block:
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = convertView;
        if (convertView == null) {
            // Inflated without a parent, so the layout's root parameters are not taken from the
            // list.
            view = inflater.inflate(R.layout.list_match_result, null);
        }
        LinearLayout dropBlock = view.findViewById(R.id.block_drop);
        LinearLayout viceBlock = view.findViewById(R.id.block_vice);
        LinearLayout textBlock = view.findViewById(R.id.block_text);
        LinearLayout backBlock = view.findViewById(R.id.block_back);
        TextView nameText = view.findViewById(R.id.text_title);
        LinearLayout spaceBlock = view.findViewById(R.id.block_space);
        LinearLayout placeBlock = view.findViewById(R.id.block_place);
        TextView positionText = view.findViewById(R.id.text_prize);
        TextView killsText = view.findViewById(R.id.text_entry);
        TextView winningText = view.findViewById(R.id.text_price);

        // Check the intent source from the activity:
        if (activity.getIntent().getStringExtra("Result").equals("FreeFire")) {

            // Check if the list key and the match key are the same:
            if (activity.getIntent().getStringExtra("Match Key").equals(entries.get(position).get("Match Key").toString())) {

                // Check if the dataset contains a join value:
                if (entries.get(position).containsKey("Join")) {

                    // Check from the join value:
                    if (entries.get(position).get("Join").toString().equals("True")) {

                        // Check if the dataset contains a position value:
                        if (entries.get(position).containsKey("Position")) {

                            // Show the position value:
                            positionText.setText(entries.get(position).get("Position").toString());
                        }

                        // Check if the dataset contains a name value:
                        if (entries.get(position).containsKey("Name")) {

                            // Show the name value:
                            nameText.setText(entries.get(position).get("Name").toString());
                        }

                        // Check if the dataset contains a winning value:
                        if (entries.get(position).containsKey("Winning")) {

                            // Show the winning value:
                            winningText.setText(entries.get(position).get("Winning").toString());
                        }

                        // Check if the dataset contains a killed point value:
                        if (entries.get(position).containsKey("Killed")) {

                            // Show the killed point value:
                            killsText.setText(entries.get(position).get("Killed").toString());
                        }

                            // The decision reads positionText back, so it uses the "Position"
                            // value just shown. In the FreeFire branch Squad shows both blocks for
                            // places 1 to 4, Duo for 1 and 2, Solo for 1, and any other label
                            // hides them. Places match as exact text, so "1" shows the blocks
                            // while "01" or " 1" hides them.
                            if (NrNuruddinResultActivity.getLabel(activity).equals("Squad")) {
                            if (positionText.getText().toString().equals("1")) {
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.VISIBLE);
                            } else if (positionText.getText().toString().equals("2")){
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.VISIBLE);
                            } else if (positionText.getText().toString().equals("3")) {
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.VISIBLE);
                            } else if (positionText.getText().toString().equals("4")) {
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.VISIBLE);
                            } else {
                                // Example: label "Squad" with position "5" reaches this else and
                                // hides both blocks.
                                dropBlock.setVisibility(View.GONE);
                                viceBlock.setVisibility(View.GONE);
                            }
                        } else if (NrNuruddinResultActivity.getLabel(activity).equals("Duo")) {
                            if (positionText.getText().toString().equals("1")) {
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.VISIBLE);
                            } else if (positionText.getText().toString().equals("2")){
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.VISIBLE);
                            } else {
                                // Example: label "Duo" with position "3" falls through to here, so
                                // both blocks are hidden.
                                dropBlock.setVisibility(View.GONE);
                                viceBlock.setVisibility(View.GONE);
                            }
                        } else if (NrNuruddinResultActivity.getLabel(activity).equals("Solo")) {
                            if (positionText.getText().toString().equals("1")) {
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.VISIBLE);
                            } else {
                                dropBlock.setVisibility(View.GONE);
                                viceBlock.setVisibility(View.GONE);
                            }
                        } else {
                            // A label other than Squad, Duo or Solo, including a case variant such
                            // as "squad", hides both blocks.
                            dropBlock.setVisibility(View.GONE);
                            viceBlock.setVisibility(View.GONE);
                        }
                    } else {
                        // A "Join" value whose text is not exactly "True" hides both blocks
                        // without filling any text views.
                        dropBlock.setVisibility(View.GONE);
                        viceBlock.setVisibility(View.GONE);
                    }
                }
            } else {
                // A row from another match keeps its layout but hides both blocks, and its text
                // views are left untouched.
                dropBlock.setVisibility(View.GONE);
                viceBlock.setVisibility(View.GONE);
            }
        } else {
            // Any "Result" value other than "FreeFire" takes this branch, which compares the row's
            // "Match Key" with the intent's "Ludo Key" extra instead of "Match Key".
            if (activity.getIntent().getStringExtra("Ludo Key").equals(entries.get(position).get("Match Key").toString())) {

                // Check if the dataset contains a join value:
                if (entries.get(position).containsKey("Join")) {

                    // Check from the join value:
                    if (entries.get(position).get("Join").toString().equals("True")) {

                        // Check if the dataset contains a position value:
                        if (entries.get(position).containsKey("Position")) {

                            // Show the position value:
                            positionText.setText(entries.get(position).get("Position").toString());
                        }

                        // Check if the dataset contains a name value:
                        if (entries.get(position).containsKey("Name")) {

                            // Show the name value:
                            nameText.setText(entries.get(position).get("Name").toString());
                        }

                        // Check if the dataset contains a winning value:
                        if (entries.get(position).containsKey("Winning")) {

                            // Show the winning value:
                            winningText.setText(entries.get(position).get("Winning").toString());
                        }

                        // Check if the dataset contains a killed point value:
                        if (entries.get(position).containsKey("Killed")) {

                            // Show the killed point value:
                            killsText.setText(entries.get(position).get("Killed").toString());
                        }

                            // Text views are filled as in the FreeFire branch; only the Squad rule
                            // differs, since places 1 to 4 show dropBlock but always hide
                            // viceBlock. Duo and Solo keep both blocks together as in the FreeFire
                            // branch.
                            if (NrNuruddinResultActivity.getLabel(activity).equals("Squad")) {
                            if (positionText.getText().toString().equals("1")) {
                                dropBlock.setVisibility(View.VISIBLE);
                                // Example: Squad with position "2" gives dropBlock visible and
                                // viceBlock gone, where the FreeFire branch would show both.
                                viceBlock.setVisibility(View.GONE);
                            } else if (positionText.getText().toString().equals("2")){
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.GONE);
                            } else if (positionText.getText().toString().equals("3")) {
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.GONE);
                            } else if (positionText.getText().toString().equals("4")) {
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.GONE);
                            } else {
                                dropBlock.setVisibility(View.GONE);
                                viceBlock.setVisibility(View.GONE);
                            }
                        } else if (NrNuruddinResultActivity.getLabel(activity).equals("Duo")) {
                            // Example: Duo with position "1" shows both blocks, the same outcome
                            // as in the FreeFire branch.
                            if (positionText.getText().toString().equals("1")) {
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.VISIBLE);
                            } else if (positionText.getText().toString().equals("2")){
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.VISIBLE);
                            } else {
                                dropBlock.setVisibility(View.GONE);
                                viceBlock.setVisibility(View.GONE);
                            }
                        } else if (NrNuruddinResultActivity.getLabel(activity).equals("Solo")) {
                            if (positionText.getText().toString().equals("1")) {
                                dropBlock.setVisibility(View.VISIBLE);
                                viceBlock.setVisibility(View.VISIBLE);
                            } else {
                                dropBlock.setVisibility(View.GONE);
                                viceBlock.setVisibility(View.GONE);
                            }
                        } else {
                            // Unknown labels hide both blocks here too.
                            dropBlock.setVisibility(View.GONE);
                            viceBlock.setVisibility(View.GONE);
                        }

                    } else {
                        // As above, a "Join" value other than "True" hides both blocks and fills
                        // no text.
                        dropBlock.setVisibility(View.GONE);
                        viceBlock.setVisibility(View.GONE);
                    }
                }
            } else {
                // A row whose "Match Key" differs from the intent's "Ludo Key" hides both blocks.
                dropBlock.setVisibility(View.GONE);
                viceBlock.setVisibility(View.GONE);
            }
        }
        // The same view object is returned whether it was recycled or freshly inflated.
        return view;
    }
}
