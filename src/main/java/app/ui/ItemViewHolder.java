/*
 * RecyclerView row holder that keeps its item view and the MatchListAdapter passed in.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
   final MatchListAdapter matchListAdapter;
   public ItemViewHolder(MatchListAdapter matchListAdapter, View itemView) {
      // super stores itemView, which RecyclerView reads back as this row's view.
      super(itemView);
      this.matchListAdapter = matchListAdapter;
   }
}
