package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

/**
 * Opens the "ImageLink" URL of one pager item in whatever app handles it.
 */
class ImageLinkClickListener implements View.OnClickListener {
   final ImagePagerAdapter imagePagerAdapter;

   private final int position;

   ImageLinkClickListener(ImagePagerAdapter imagePagerAdapter, int position) {
      this.imagePagerAdapter = imagePagerAdapter;

      this.position = position;
      
   }


   @Override
   public void onClick(View view) {
         // The action, the data and the start all go through getLinkIntent, so they combine only
         // if it returns the same Intent each time.
         NrNuruddinHomeActivity.getLinkIntent(imagePagerAdapter.activity).setAction(Intent.ACTION_VIEW);
         // If the item has no "ImageLink" value, toString throws before anything starts.
         NrNuruddinHomeActivity.getLinkIntent(imagePagerAdapter.activity).setData(Uri.parse(imagePagerAdapter.items.get(position).get("ImageLink").toString()));
         imagePagerAdapter.activity.startActivity(NrNuruddinHomeActivity.getLinkIntent(imagePagerAdapter.activity));
   }
}
