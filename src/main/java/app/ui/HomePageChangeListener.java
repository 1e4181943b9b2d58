/*
 * Keeps the home activity's match recycler in step with its view pager. When a page is selected,
 * the index is stored in two activity fields as a double, the recycler gets a new adapter over the
 * activity's pages list, and it scrolls to the same index. Scroll-state and scroll-progress
 * callbacks do nothing.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.midalix.use.NrNuruddinHomeActivity;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
  final NrNuruddinHomeActivity activity;

  public HomePageChangeListener(NrNuruddinHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    NrNuruddinHomeActivity.setTickets(this.activity, (double)position);
    NrNuruddinHomeActivity.setCurrentPage(this.activity, (double)position);
    NrNuruddinHomeActivity.getMatchRecycler(this.activity).setAdapter(new SpotAdapter(this.activity, NrNuruddinHomeActivity.getPages(this.activity)));
    // Example: selecting page 3 stores 3.0 in both fields and scrolls the recycler toward item 3.
    NrNuruddinHomeActivity.getMatchRecycler(this.activity).smoothScrollToPosition(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }
}
