/*
 * Android layout that shows three circular dots in equal-width cells and pulses them one after
 * another. The two-argument constructor builds the dots, takes their colour from a plain
 * background colour if there is one, and clears the background. On the first layout pass each dot
 * is sized to a sixth of the view width and the staggered scale animations start. The last
 * animator carries an AnimationEndListener. Detaching from the window stops any animator that is
 * still running.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class LoadingDotsView extends LinearLayout {
    /**
     * Number of dots; every array and loop here is sized from it.
     */
    private static final int OBJECT_SIZE = 3;
    /**
     * Milliseconds for each half of a pulse; also the start delay between one dot and the next.
     */
    private static final int DURATION = 300;

    private ObjectAnimator[] animator;
    private GradientDrawable circle = new GradientDrawable();
    private ImageView[] img;
    /**
     * Set on the first layout so that sizing and animation run only once.
     */
    public boolean onLayoutReach = false;
    private Context context;

    public LoadingDotsView(Context context) {
        this(context, null);
    }

    /**
     * This constructor builds the dots; the three-argument one leaves img null, so layout would fail.
     */
    public LoadingDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initView();
    }

    public LoadingDotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    final void animateView() {
        // Each call allocates a fresh array, so references to earlier animators are dropped.
        animator = new ObjectAnimator[OBJECT_SIZE];
        for (int i = 0; i < OBJECT_SIZE; i++) {
            PropertyValuesHolder PropertyScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.5f);
            PropertyValuesHolder PropertyScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.5f);
            animator[i] = ObjectAnimator.ofPropertyValuesHolder(img[i], PropertyScaleX, PropertyScaleY);
            // One repeat in REVERSE mode scales the dot up to 1.5 and back, so each pulse lasts 2
            // × 300 = 600 ms.
            animator[i].setRepeatCount(1);
            animator[i].setRepeatMode(ValueAnimator.REVERSE);
            animator[i].setDuration(DURATION);
            // Dot i starts after 300 × i ms, giving delays of 0, 300 and 600 ms for the three
            // dots.
            animator[i].setStartDelay(DURATION * i);
            animator[i].start();
        }
        // Only the last dot gets the end listener. It starts at 600 ms and ends at 1200 ms, after
        // the other two have finished.
        animator[OBJECT_SIZE - 1].addListener(new AnimationEndListener(this));
    }

    private void initView() {
        //sets the last Bachground, clears all views
        Drawable lastBackgroundDrawable = getBackground();
        int backgroundColor = Color.GRAY;
        // Only a ColorDrawable yields a colour; any other background leaves the default of gray.
        if (lastBackgroundDrawable instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) lastBackgroundDrawable).getColor();
        }
        setBackgroundColor(Color.TRANSPARENT);
        removeAllViews();

        img = new ImageView[OBJECT_SIZE];

        // All dots share this one drawable, so they share its shape, colour and size.
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(backgroundColor);
        circle.setSize(200, 200);

        // Every cell gets the same zero-width, weight-1 params, so the width is split equally
        // among the cells.
        LinearLayout.LayoutParams param = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        param.weight = 1;
        LinearLayout[] layout = new LinearLayout[OBJECT_SIZE];
        for (int i = 0; i < OBJECT_SIZE; i++) {
            //apply views
            layout[i] = new LinearLayout(context);
            layout[i].setGravity(Gravity.CENTER);

            layout[i].setLayoutParams(param);
            img[i] = new ImageView(context);

            img[i].setBackgroundDrawable(circle);
            layout[i].addView(img[i]);
            addView(layout[i]);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // animators exist only after the first layout pass
        if (animator == null) {
            return;
        }

        for (int i = 0; i < OBJECT_SIZE; i++) {
            // Listeners are removed first so that end() does not fire the end listener. Animators
            // that have already finished are left as they are.
            if (animator[i].isRunning()) {
                animator[i].removeAllListeners();
                animator[i].end();
                animator[i].cancel();
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (!onLayoutReach) {
            onLayoutReach = true;

            // Square dots one sixth of the width; for example, a 600 px wide view gives 100 × 100
            // px dots.
            LinearLayout.LayoutParams parames = new LayoutParams(
                    getWidth() / 6,
                    getWidth() / 6
            );

            for (int i = 0; i < OBJECT_SIZE; i++) {
                img[i].setLayoutParams(parames);
            }

            animateView();
        }
    }
}
