/*
 * Backs a ViewPager with one card per map in the items list, loading each map's "ImageUrl" entry
 * into the card's image with Glide. Pages are plain Views: instantiateItem inflates a card, adds
 * it to the container and returns that same View, which is why isViewFromObject compares by
 * identity and destroyItem removes the object directly. Taps on an image go to
 * ImageLinkClickListener, given this adapter and the page position.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ImagePagerAdapter extends PagerAdapter{

    final NrNuruddinHomeActivity activity;

    Context context;
    ArrayList<HashMap<String, Object>> items;


    public ImagePagerAdapter(NrNuruddinHomeActivity _activity, ArrayList<HashMap<String, Object>> _items) {
        activity = _activity;
        context = activity.getApplicationContext();
        items = _items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter's default reports every page as unchanged, so replacing the items list does
        // not make existing pages rebuild.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int index) {
        // Titles count from zero, so the first page is "page 0".
        return "page " + String.valueOf(index);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        View currentView = LayoutInflater.from(context).inflate(R.layout.image_card, container, false);


        CardView card = (CardView) currentView.findViewById(R.id.root);
        ImageView header =  (ImageView)currentView.findViewById(R.id.image);


            // The position indexes straight into items, relying on the pager asking only for
            // positions below getCount().
            Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get("ImageUrl").toString())).into(header);
            header.setOnClickListener(new ImageLinkClickListener(this, position));


            card.setRadius(1);

            card.setCardElevation(1);


        container.addView(currentView);

        return currentView;
    }




}
