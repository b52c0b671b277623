/*
 * Custom View that draws a horizontal divider through its vertical middle. When text is set, the
 * divider is split into two segments with the text centered between them. init reads colors,
 * stroke width, text size and the text from an AttributeReader and fixes a 10dp padding. onDraw
 * uses these to place both segments and the text on every draw.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public class DividerTextView
        extends View {

    private Paint linePaint;
    private Paint textPaint;

    private String text;
    private int textPadding;

    public DividerTextView(Context context) {
        super(context, null);
        init(context, null);
    }
    public DividerTextView(Context context, AttributeSet attrs) {
        super(context, null, 0);
        init(context, attrs);
    }

    public DividerTextView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, null, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Every constructor calls this, and it creates both paints that onDraw dereferences. Dimension
     * defaults are converted from dp to pixels using the current display density.
     */
    private void init(
            Context context,
            AttributeSet attrs
    ) {
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view takes full width and
        // only the height its content needs.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        AttributeReader attributes = new AttributeReader(context, attrs);
        ViewLayoutHelper.handleParams(this, params, attributes);

        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.linePaint.setColor(
                attributes.getInt("LineColor", Color.BLACK));

        // The default stroke is 2dp truncated to an int pixel count, for example 6 px at density
        // 3.0.
        this.linePaint.setStrokeWidth(attributes.getInt(
                        "LineWidth",
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                2,
                                context.getResources().getDisplayMetrics())));

        this.linePaint.setStyle(Paint.Style.STROKE);

        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.textPaint.setColor(
                attributes.getInt("TextColor", Color.BLACK));

        // The default text size is 18dp converted with COMPLEX_UNIT_DIP, so it depends on density
        // only, not on the font scale.
        this.textPaint.setTextSize(attributes.getInt(
                        "TextSize",
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                18,
                                context.getResources().getDisplayMetrics())));

        // This is null when the attribute is absent. A null or empty text makes onDraw draw one
        // unbroken line.
        this.text = attributes.getString("Text", null);

        // This gap is applied at both view edges and on each side of the text.
        this.textPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ( ! TextUtils.isEmpty(this.text)) {
            Rect textBounds = new Rect();
            this.textPaint.getTextBounds(
                    this.text,
                    0,
                    this.text.length(),
                    textBounds);

            int textWidth = textBounds.width();

            // The text is centered horizontally. For example, width 400, text width 100 and
            // padding 30 give textX 150. The left segment then runs from 30 to 120 and the right
            // one from 280 to 370.
            int textX = (getWidth() - textWidth) / 2;

            // The baseline sits half the text-bounds height below the vertical center, which
            // roughly centers the glyphs on the line.
            int textY = (getHeight() / 2) + (textBounds.height() / 2);

            canvas.drawLine(
                    this.textPadding,
                    getHeight() / 2,
                    textX - this.textPadding,
                    getHeight() / 2,
                    this.linePaint);

            canvas.drawLine(
                    textX + textWidth + this.textPadding,
                    getHeight() / 2,
                    getWidth() - this.textPadding,
                    getHeight() / 2,
                    this.linePaint);

            canvas.drawText(
                    this.text,
                    textX,
                    textY,
                    this.textPaint);
        } else {
            // With no text, a single line spans from one padded edge to the other.
            canvas.drawLine(
                    this.textPadding,
                    getHeight() / 2,
                    getWidth() - this.textPadding,
                    getHeight() / 2,
                    this.linePaint);
        }
    }
}
