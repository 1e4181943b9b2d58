/*
 * Animation listener that makes MainActivity's avatar view visible as soon as the animation
 * starts, so a fade-in is seen from its first frame; end and repeat events are ignored.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.midalix.use.MainActivity;

public class FadeInListener implements Animation.AnimationListener {
    final MainActivity activity;
    public FadeInListener(MainActivity activity) { this.activity = activity; }
    @Override public void onAnimationStart(Animation a) { MainActivity.getAvatarView(activity).setVisibility(View.VISIBLE); }
    @Override public void onAnimationEnd(Animation a) {}
    @Override public void onAnimationRepeat(Animation a) {}
}
