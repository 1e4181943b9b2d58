/*
 * Draws a spinner arc whose every onDraw paints the current arc and then calls updateAnimation,
 * which advances the state and invalidates, so each frame requests the next. With noProgress set,
 * the arc grows and shrinks in alternating 500 ms segments while rotating. Otherwise it eases
 * toward the fraction given to setProgress, and spinAmount blends in an extra sweep while spinning
 * is set.
 */
package com.midalix.use;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;

public class RadialProgress extends View {

    private RectF bounds = new RectF();
	private boolean noProgress = true;
    private float currentProgress = 0;
    private float sweepAngle = 0;
    private float drawnSweep;
    private float targetProgress;
    private float startProgress;

    private boolean spinning;
    private long lastFrameTime;

    /**
     * Field initializers run after super(context), so getContext() is already available to dp
     * here.
     */
    private int size = dp(40);
    private float rotation;

    private DecelerateInterpolator decelerator = new DecelerateInterpolator();
    private AccelerateInterpolator accelerator = new AccelerateInterpolator();
	
	private float segmentTime;
	private boolean growing;
	private float spinAmount;

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int progressTime;
	private int progressColor = 0xff404040;
	
	private boolean useSelfAlpha;

    public RadialProgress(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(3));
        paint.setColor(progressColor);
    }

	public void setUseSelfAlpha(boolean v) {
		useSelfAlpha = v;
	}

    @Keep
	@Override
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);
		if (useSelfAlpha) {
			Drawable drawable = getBackground();
			// With useSelfAlpha set, alpha is also copied to the background and the paint, for
			// example 0.5 gives (int) 127.5 = 127.
			int newAlpha = (int) (alpha * 255);
			if (drawable != null) {
				drawable.setAlpha(newAlpha);
			}
			paint.setAlpha(newAlpha);
		}
	}


    public void setNoProgress(boolean value) {
        noProgress = value;
    }

    public void setProgress(float progress) {
        targetProgress = progress;
        // A lower target is shown at once, for example current 0.6 and target 0.3 gives 0.3
        // immediately; only rising targets animate.
        if (currentProgress > targetProgress) {
            currentProgress = targetProgress;
        }
        startProgress = currentProgress;
        progressTime = 0;
    }

    private void updateAnimation() {
        long newTime = System.currentTimeMillis();
        long dt = newTime - lastFrameTime;
        // The step is capped at 17 ms, so the first frame (lastFrameTime 0) or a long pause moves
        // the animation by at most one frame.
        if (dt > 17) {
            dt = 17;
        }
        lastFrameTime = newTime;

        // A full turn takes 2 s, so a 17 ms frame adds 3.06°, and whole turns are then subtracted
        // to keep rotation in [0, 360).
        rotation += 360 * dt / 2000.0f;
        int lastCount = (int) (rotation / 360.0f);
        rotation -= lastCount * 360;

        if (spinning && spinAmount != 1.0f) {
            // spinAmount reaches 1 after 14 frames when spinning starts and returns to 0 after 25
            // frames once it stops.
            spinAmount += 0.07272727f;
            if (spinAmount > 1) {
                spinAmount = 1;
            }
        } else if (!spinning && spinAmount != 0) {
            spinAmount -= 0.04f;
            if (spinAmount < 0) {
                spinAmount = 0;
            }
        }

        if (noProgress) {
            if (spinAmount == 0) {
                segmentTime += dt;
                if (segmentTime >= 500) {
                    segmentTime = 500;
                }
                if (growing) {
                    // Growing sweeps from 4° to 270° with acceleration; shrinking runs from -266°
                    // back to 4° with deceleration.
                    sweepAngle = 4 + accelerator.getInterpolation(segmentTime / 500.0f) * 266;
                } else {
                    sweepAngle = 4 - (270 * (1.0f - decelerator.getInterpolation(segmentTime / 500.0f)));
                }
                if (segmentTime == 500) {
                    if (growing) {
                        // At the end of a grow, advancing rotation by 270 and flipping the sweep
                        // to -266 draws nearly the same arc from its other end, so there is no
                        // visible jump.
                        rotation += 270;
                        sweepAngle = -266;
                    }
                    growing = !growing;
                    segmentTime = 0;
                }
            } else {
                if (growing) {
                    float diff = sweepAngle;
                    sweepAngle = 4 + accelerator.getInterpolation(segmentTime / 500.0f) * 266 + spinAmount * 360;
                    diff -= sweepAngle;
                    // Whenever the sweep shrinks, rotation advances by the same amount, so the
                    // arc's far end rotation + sweep stays put.
                    if (diff > 0) {
                        rotation += diff;
                    }
                } else {
                    float diff = sweepAngle;
                    sweepAngle = 4 - (270 * (1.0f - decelerator.getInterpolation(segmentTime / 500.0f))) - spinAmount * 364;
                    diff -= sweepAngle;
                    if (diff > 0) {
                        rotation += diff;
                    }
                }
            }
        } else {
            float diff = targetProgress - startProgress;
            if (diff > 0) {
                progressTime += dt;
                // The rise takes 200 ms, after which the value snaps to the target.
                if (progressTime >= 200) {
                    currentProgress = targetProgress;
                    startProgress = targetProgress;
                    progressTime = 0;
                } else {
                    currentProgress = startProgress + diff * decelerator.getInterpolation(progressTime / 200.0f);
                }
            }
            // The floor of 4° keeps a dot visible at 0, while 0.5 gives 180°.
            sweepAngle = Math.max(4, 360 * (currentProgress));
        }
        invalidate();
    }

    /**
     * Unlike setStrokeWidth, the value is used as raw pixels, not dp.
     */
    public void setSize(int value) {
        size = value;
        invalidate();
    }
	
	public void setStrokeWidth(float value) {
		paint.setStrokeWidth(dp(value));
	}

    public void setProgressColor(int color) {
        progressColor = color;
        paint.setColor(progressColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
		// This centres a size-by-size square, for example width 200 and size 120 gives x = 40.
		int x = (getMeasuredWidth() - size) / 2;
		int y = (getMeasuredHeight() - size) / 2;
        bounds.set(x, y, x + size, y + size);
        canvas.drawArc(bounds, rotation, drawnSweep = sweepAngle, false, paint);
        updateAnimation();
    }

    // Converts dp to pixels using the display density
    private int dp(float value) {
        // The result is truncated, for example density 2.75 × 3 = 8.25 gives 8.
        return (int) (getContext().getResources().getDisplayMetrics().density * value);
    }

}
