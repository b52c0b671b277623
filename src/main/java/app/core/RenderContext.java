package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Stack;

/**
 * Draws a document onto a canvas: the current frame, the frames saved below it, and the
 * containers and transforms of the elements being drawn.
 */
public class RenderContext {
    public final Canvas canvas;
    public final float dpi;
    public SvgRenderer renderer;
    public RenderFrame frame;
    public Stack<RenderFrame> frameStack;
    /** The canvas transforms saved by the elements being drawn. */
    public Stack<Matrix> markerStack;
    /** The containers being drawn, innermost last. */
    public Stack<Lookup> groupStack;
    /** What percentages are of: the root's view box, or its view port where it has none. */
    public Box percentBase;

    /**
     * frameStack, markerStack, groupStack, frame and percentBase start null and must be set before
     * drawing.
     */
    public RenderContext(Canvas canvas, float dpi) {
        this.canvas = canvas;
        this.dpi = dpi;
    }

    /** Puts style over the target's: what style leaves unset stays as the target has it. */
    public void applyStyle(RenderFrame target, StyleSpec style) {
        StyleSpec merged = new StyleSpec();
        // Each property falls back on its own, so a style that sets only stroke keeps the target's
        // fill.
        merged.fill = style.fill != null ? style.fill : target.style.fill;
        merged.stroke = style.stroke != null ? style.stroke : target.style.stroke;
        merged.strokeWidth = style.strokeWidth != null ? style.strokeWidth : target.style.strokeWidth;
        // A new StyleSpec replaces the old one, so the target's previous style object is not
        // modified.
        target.style = merged;
    }

    /** A length along x (axis 0), along y (1) or neither (2) in user units; an absent one is 0. */
    public float resolve(DimensionValue length, int axis) {
        if (length == null) {
            return 0;
        }
        float width = percentBase.width;
        float height = percentBase.height;
        // Neither axis uses the normalised diagonal sqrt((w*w + h*h) / 2). A 300 by 400 base gives
        // sqrt(125000), about 353.6. percentBase must be set first.
        return length.resolvePercentOf(this, axis == 0 ? width : axis == 1 ? height : (float) Math.sqrt((width * width + height * height) / 2));
    }

    /** Takes the element's own clipping setting into the frame; an element without one leaves it. */
    public void prepare(ItemRef element) {
        // null means unset, so only an explicit value changes the frame.
        if (element.enabled != null) {
            frame.clipped = element.enabled;
        }
    }

    /** Saves the canvas and the current frame; cleanup restores them. */
    public void finish() {
        // Every call must be paired with cleanup in reverse order, or canvas saves and frames
        // drift apart.
        canvas.save();
        frameStack.push(frame);
        frame = new RenderFrame(this, frame);
    }

    public void cleanup() {
        canvas.restore();
        frame = frameStack.pop();
    }

    /**
     * Draws the root element into viewPort, mapping viewBox (when there is one) onto it as
     * positioning says; nothing is drawn into an empty view port.
     */
    public void renderRootElement(SvgDocument root, Box viewPort, Box viewBox, AspectRatio positioning) {
        // An empty port returns early, before percentBase is set.
        if (viewPort.width == 0f || viewPort.height == 0f) {
            return;
        }
        if (positioning == null) {
            // With no given or document ratio, MIN_MID is used.
            positioning = root.aspectRatio != null ? root.aspectRatio : AspectRatio.MIN_MID;
        }
        frame.clip = viewPort;
        percentBase = viewBox != null ? viewBox : viewPort;
        // Clipped only when the frame asks for it.
        if (frame.clipped) {
            canvas.clipRect(viewPort.minX, viewPort.minY, viewPort.minX + viewPort.width, viewPort.minY + viewPort.height);
        }
        if (viewBox != null) {
            canvas.concat(viewBoxTransform(viewPort, viewBox, positioning));
        } else {
            // Without a view box, user units map one to one from the port's corner.
            canvas.translate(viewPort.minX, viewPort.minY);
        }
        renderChildren(root);
    }

    /**
     * Draws the children of container in order, each nested container in a frame of its own with
     * its paint.
     */
    public void renderChildren(Lookup container) {
        // Pushed and popped around the loop, so the innermost container is on top while its
        // children draw.
        groupStack.push(container);
        for (Resolvable child : container.names()) {
            if (child instanceof Lookup) {
                // The matrix is saved before the child's frame and popped after cleanup, mirroring
                // that order.
                markerStack.push(canvas.getMatrix());
                finish();
                if (child instanceof ContainerElement) {
                    // Only a ContainerElement carries a style; other containers draw with their
                    // parent's.
                    applyStyle(frame, ((ContainerElement) child).style);
                }
                renderChildren((Lookup) child);
                cleanup();
                markerStack.pop();
            } else if (child instanceof Shape) {
                // Children that are neither containers nor shapes are skipped.
                render((Shape) child);
            }
        }
        groupStack.pop();
    }

    /** Fills the shape's outline, then strokes it, each where its colour is not transparent. */
    public void render(Shape shape) {
        // A frame of its own, so the shape's style does not reach its siblings.
        RenderFrame own = new RenderFrame(this, frame);
        applyStyle(own, shape.style);
        StyleSpec style = own.style;
        Path path = new PathBuilder(null, shape.toPath(this)).path;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha 0 is fully transparent, so the fill is skipped.
        if (Color.alpha(style.fill) != 0) {
            paint.setColor(style.fill);
            canvas.drawPath(path, paint);
        }
        if (Color.alpha(style.stroke) != 0 && style.strokeWidth > 0) {
            // The paint is reused, so STROKE is set only after the fill has drawn with the default
            // FILL style.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.strokeWidth);
            paint.setColor(style.stroke);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * The transform that maps viewBox onto viewPort: stretched for alignment none, otherwise
     * scaled evenly (to fit for meet, to cover for slice) and aligned as positioning says.
     */
    public static Matrix viewBoxTransform(Box viewPort, Box viewBox, AspectRatio positioning) {
        Matrix matrix = new Matrix();
        // Without an alignment the identity is returned and nothing is scaled.
        if (positioning == null || positioning.alignment == null) {
            return matrix;
        }
        // A 200 by 100 port over a 100 by 100 box gives xScale 2 and yScale 1.
        float xScale = viewPort.width / viewBox.width;
        float yScale = viewPort.height / viewBox.height;
        float xOffset = -viewBox.minX;
        float yOffset = -viewBox.minY;
        // none stretches each axis by its own scale.
        if (positioning.alignment == AspectAlign.none) {
            matrix.preTranslate(viewPort.minX, viewPort.minY);
            matrix.preScale(xScale, yScale);
            matrix.preTranslate(xOffset, yOffset);
            return matrix;
        }
        // Scale mode 2 is slice.
        float scale = positioning.scaleMode == 2 ? Math.max(xScale, yScale) : Math.min(xScale, yScale);
        // With xScale 2 and yScale 1, meet takes 1 and slice takes 2. At scale 1 a 200 by 100 port
        // shows 200 by 100 box units.
        float imageWidth = viewPort.width / scale;
        float imageHeight = viewPort.height / scale;
        switch (positioning.alignment) {
            case xMidYMin:
            case xMidYMid:
            case xMidYMax:
                // Mid shifts by half the spare width. For a box 100 wide and an image 200 wide,
                // xOffset grows by 50, centring the box.
                xOffset -= (viewBox.width - imageWidth) / 2;
                break;
            case xMaxYMin:
            case xMaxYMid:
            case xMaxYMax:
                // Max shifts by the whole spare width.
                xOffset -= viewBox.width - imageWidth;
                break;
            // Min alignments leave the offset at -minX.
            default:
                break;
        }
        switch (positioning.alignment) {
            case xMinYMid:
            case xMidYMid:
            case xMaxYMid:
                yOffset -= (viewBox.height - imageHeight) / 2;
                break;
            case xMinYMax:
            case xMidYMax:
            case xMaxYMax:
                yOffset -= viewBox.height - imageHeight;
                break;
            default:
                break;
        }
        // The pre calls apply in reverse: a point is shifted by the offsets, then scaled, then
        // moved to the port's corner.
        matrix.preTranslate(viewPort.minX, viewPort.minY);
        matrix.preScale(scale, scale);
        matrix.preTranslate(xOffset, yOffset);
        return matrix;
    }
}
