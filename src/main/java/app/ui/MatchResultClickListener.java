/*
 * Opens the result screen for a tapped match, passing that item's "Match Key" and the extra Result
 * "FreeFire", with a fade transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinResultActivity;
import com.midalix.use.R;

class MatchResultClickListener implements View.OnClickListener {
   final HomeMatchListAdapter matchAdapter;

   private final int position;

   /**
    * The position is fixed when the listener is made, so the list must still hold that item at
    * click time.
    */
   MatchResultClickListener(HomeMatchListAdapter matchAdapter, int position) {
      this.matchAdapter = matchAdapter;

      this.position = position;
      
   }


   @Override
   public void onClick(View view) {
         NrNuruddinHomeActivity.getHomeIntent(matchAdapter.homeActivity).setClass(matchAdapter.homeActivity.getApplicationContext(), NrNuruddinResultActivity.class);
         // If the item has no "Match Key" entry, get returns null and toString throws.
         NrNuruddinHomeActivity.getHomeIntent(matchAdapter.homeActivity).putExtra("Match Key", matchAdapter.items.get(position).get("Match Key").toString());
         NrNuruddinHomeActivity.getHomeIntent(matchAdapter.homeActivity).putExtra("Result", "FreeFire");
         matchAdapter.homeActivity.startActivity(NrNuruddinHomeActivity.getHomeIntent(matchAdapter.homeActivity));
         matchAdapter.homeActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_off);
   }
}
