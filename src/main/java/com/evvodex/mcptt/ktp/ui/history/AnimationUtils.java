/*
 * Expands or collapses a view by animating its layout height between zero and its full content
 * height over 100 ms.
 */
package com.evvodex.mcptt.ktp.ui.history;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class AnimationUtils {
    private Context mContext;
    private static final String TAG = "AnimationUtils";

    public AnimationUtils(Context context) {
        mContext = context;
    }

    public void setVisibilityWithDropdown(View view, boolean visibility) {
        // Measures with the current width fixed and the height unbounded to get the full content
        // height; if the view has not been laid out yet, its width is 0 and the height is measured
        // for that width.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ValueAnimator anim = visibility ? ValueAnimator.ofInt(0, view.getMeasuredHeight())
                : ValueAnimator.ofInt(view.getMeasuredHeight(), 0);
        anim.setDuration(100);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) { //value is in pixel
                int value = (int) animation.getAnimatedValue();
                view.getLayoutParams().height = value;
                view.requestLayout();
                // Visibility is set on every frame. A collapsing view is therefore GONE from the
                // first frame while its height shrinks to 0, and an expanding view becomes visible
                // at once.
                view.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        });
        anim.start();
    }
}
