/*
 * Holds one row view for a SpotAdapter list and keeps a reference to that adapter; it binds
 * nothing itself.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MatchItemViewHolder extends RecyclerView.ViewHolder {
   final SpotAdapter spotAdapter;

   public MatchItemViewHolder(SpotAdapter spotAdapter, View itemView) {
      super(itemView);
      this.spotAdapter = spotAdapter;
   }
}
