/*
 * Advances the home screen's pager by one page and wraps back to the first page after the last.
 * The index is stored in the activity as a double.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;

class SlideAdvanceTask implements Runnable {
        final RefreshTask2 task;

        SlideAdvanceTask(RefreshTask2 refreshTask2) {
            task = refreshTask2;
        }

        @Override
        public void run() {
            NrNuruddinHomeActivity.setSlideIndex(task.homeActivity, NrNuruddinHomeActivity.getViewPager(task.homeActivity).getCurrentItem() + 1);
            // Wrapping happens only on exact equality. With 3 pages on page 2, the index becomes
            // 3, equals the size, and resets to 0; otherwise the pager moves to the next page.
            if (NrNuruddinHomeActivity.getSlideIndex(task.homeActivity) == NrNuruddinHomeActivity.getPages(task.homeActivity).size()) {
                NrNuruddinHomeActivity.setSlideIndex(task.homeActivity, 0.0);
                NrNuruddinHomeActivity.getViewPager(task.homeActivity).setCurrentItem((int) NrNuruddinHomeActivity.getSlideIndex(task.homeActivity));
            } else {
                NrNuruddinHomeActivity.getViewPager(task.homeActivity).setCurrentItem((int) NrNuruddinHomeActivity.getSlideIndex(task.homeActivity));
            }
        }
    }
