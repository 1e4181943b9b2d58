/*
 * Opens the FreeFire screen from the home activity when clicked, adding the extra Type "Clash
 * Squad Tournament" and using a fade transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.R;

public class FreeFireClickListener implements View.OnClickListener {
   final NrNuruddinHomeActivity homeActivity;

   public FreeFireClickListener(NrNuruddinHomeActivity activity) {
      this.homeActivity = activity;
   }

   @Override
   public void onClick(View view) {
      // The class and extra are set on one getHomeIntent result, and the Intent started comes from
      // another call, so this works only if it returns one shared Intent.
      NrNuruddinHomeActivity.getHomeIntent(homeActivity).setClass(homeActivity.getApplicationContext(), NrNuruddinFreefireActivity.class);
      NrNuruddinHomeActivity.getHomeIntent(homeActivity).putExtra("Type", "Clash Squad Tournament");
      homeActivity.startActivity(NrNuruddinHomeActivity.getHomeIntent(homeActivity));
      homeActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_off);
   }
}
