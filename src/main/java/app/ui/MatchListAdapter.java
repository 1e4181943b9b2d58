/*
 * Supplies the rows of a RecyclerView from a list of maps whose size alone sets the row count.
 * Each row's look depends only on whether its position matches the activity's getTickets value.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
   final NrNuruddinHomeActivity homeActivity;

   ArrayList<HashMap<String, Object>> items;

   public MatchListAdapter(NrNuruddinHomeActivity activity, ArrayList<HashMap<String, Object>> arrayList) {
      this.homeActivity = activity;
      this.items = arrayList;
   }

   @NonNull
   @Override
   public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Inflating with a null parent drops the layout's root params, so explicit params are set
      // right after.
      View inflatedView = homeActivity.getLayoutInflater().inflate(R.layout.layout_code_id, null);


      final RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
      inflatedView.setLayoutParams(lp);

      ItemViewHolder viewHolder = new ItemViewHolder(this, inflatedView);
      return viewHolder;
   }

   @Override
   public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
      View view = holder.itemView;

      LinearLayout layout_key = (LinearLayout) view.findViewById(R.id.root);

      // These params replace the ones set at creation: width becomes WRAP_CONTENT and height
      // MATCH_PARENT for every bound row.
      final RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT);
      view.setLayoutParams(lp);

      homeActivity.setRippleBackground(layout_key, "#000000", "#000000", 100, 0, "#000000");

      // The selected entry is highlighted and fully opaque, the others are dimmed
      if (NrNuruddinHomeActivity.getTickets(homeActivity) == position) {
         // If getTickets returns 2, row 2 gets the "#FFFF8700" fill at alpha 1.0, and rows 0, 1
         // and 3 get black at 0.4.
         homeActivity.setRippleBackground(layout_key, "#FFFF8700", "#000000", 100, 0, "#000000");
         layout_key.setAlpha(1.0f);
      } else {
         homeActivity.setRippleBackground(layout_key, "#000000", "#000000", 100, 0, "#000000");
         layout_key.setAlpha(0.4f);
      }
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

}
