package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that draws a rounded bubble with an arrow (the "look") on one side; the arrow's offset
 * along that side is the look position. A touch outside the bubble calls the edge listener.
 */
public class BubbleView extends FrameLayout {
    public interface OnClickEdgeListener {
        void edge();
    }

    /**
     * Anti-aliased so the rounded corners and the arrow's slanted edges come out smooth.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF bubble = new RectF();
    public ArrowLook look = ArrowLook.BOTTOM;
    public int lookPosition;
    public int lookWidth;
    public int lookLength;
    public int radius;
    public int padding;
    /**
     * Opaque white. onDraw sets it on the paint each time, so a change shows on the next draw.
     */
    public int bubbleColor = 0xFFFFFFFF;
    public OnClickEdgeListener edgeListener;

    public BubbleView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp scaled to pixels and truncated: at density 2.0 the arrow is 34 px wide and
        // long, the radius 14 and the padding 16.
        lookWidth = (int) (17 * density);
        lookLength = (int) (17 * density);
        radius = (int) (7 * density);
        padding = (int) (8 * density);
        paint.setStyle(Paint.Style.FILL);
        // Needs lookLength and padding set above, or the arrow side would get no extra room.
        initPadding();
    }

    // The arrow side gets the arrow's length on top of the common padding.
    public void initPadding() {
        int p = padding;
        // E.g. BOTTOM at density 2.0 gives 16 on the left, top and right and 16 + 34 = 50 at the
        // bottom, which keeps children off the arrow.
        setPadding(p + (look == ArrowLook.LEFT ? lookLength : 0), p + (look == ArrowLook.TOP ? lookLength : 0),
                p + (look == ArrowLook.RIGHT ? lookLength : 0), p + (look == ArrowLook.BOTTOM ? lookLength : 0));
    }

    public void setLook(ArrowLook look) {
        this.look = look;
        // Padding depends on the side, so it is redone here; the path follows at the next draw.
        initPadding();
    }

    public ArrowLook getLook() {
        return look;
    }

    public void setLookPosition(int lookPosition) {
        // Takes effect when onDraw next rebuilds the path.
        this.lookPosition = lookPosition;
    }

    public int getLookPosition() {
        return lookPosition;
    }

    public int getLookWidth() {
        return lookWidth;
    }

    public void setOnClickEdgeListener(OnClickEdgeListener edgeListener) {
        this.edgeListener = edgeListener;
    }

    public void updatePath(int w, int h) {
        // The bubble leaves a strip lookLength deep on the arrow side, and the arrow tip reaches
        // the view's edge there.
        bubble.set(look == ArrowLook.LEFT ? lookLength : 0, look == ArrowLook.TOP ? lookLength : 0,
                w - (look == ArrowLook.RIGHT ? lookLength : 0), h - (look == ArrowLook.BOTTOM ? lookLength : 0));
        // Reset first, or each draw would add another rectangle and arrow to the old ones.
        path.reset();
        path.addRoundRect(bubble, radius, radius, Path.Direction.CW);
        // The arrow's base starts lookPosition along its side and is lookWidth long.
        float start = lookPosition, end = lookPosition + lookWidth, mid = lookPosition + lookWidth / 2f;
        // Offsets run along y for LEFT and RIGHT and along x for TOP and BOTTOM. E.g. lookPosition
        // 40 with lookWidth 34 gives a base from 40 to 74 and a tip at 57.
        if (look == ArrowLook.LEFT) {
            path.moveTo(bubble.left, start);
            path.lineTo(0, mid);
            path.lineTo(bubble.left, end);
        } else if (look == ArrowLook.TOP) {
            path.moveTo(start, bubble.top);
            path.lineTo(mid, 0);
            path.lineTo(end, bubble.top);
        } else if (look == ArrowLook.RIGHT) {
            path.moveTo(bubble.right, start);
            path.lineTo(w, mid);
            path.lineTo(bubble.right, end);
        } else {
            // Any look not matched above, BOTTOM included, points down to the view's bottom edge.
            path.moveTo(start, bubble.bottom);
            path.lineTo(mid, h);
            path.lineTo(end, bubble.bottom);
        }
        // Closes the triangle back to its first base point.
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt on every draw from the current size, which also keeps bubble current for
        // onTouchEvent.
        updatePath(getWidth(), getHeight());
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event counts. Bubble excludes the arrow, so a touch on the arrow is
        // outside too, and before the first draw bubble is empty and every touch is outside.
        if (event.getAction() == MotionEvent.ACTION_DOWN && edgeListener != null
                && !bubble.contains(event.getX(), event.getY())) {
            edgeListener.edge();
        }
        // The listener does not consume the touch; normal handling goes on either way.
        return super.onTouchEvent(event);
    }
}
