/*
 * Animation listener that hides MainActivity's avatar view once the animation ends; INVISIBLE
 * keeps its layout space, so surrounding views do not shift. Start and repeat are ignored.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.midalix.use.MainActivity;

public class FadeOutListener implements Animation.AnimationListener {
    final MainActivity activity;
    public FadeOutListener(MainActivity activity) { this.activity = activity; }
    @Override public void onAnimationStart(Animation a) {}
    @Override public void onAnimationEnd(Animation a) { MainActivity.getAvatarView(activity).setVisibility(View.INVISIBLE); }
    @Override public void onAnimationRepeat(Animation a) {}
}
