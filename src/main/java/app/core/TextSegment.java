/*
 * Writes a run of text at a moving x position on the renderer's canvas. When styling is on, it
 * draws the underline pass, the strikethrough pass, or both, as the style's flags allow. It then
 * advances x by the text's measured width.
 */
package app.core;

public class TextSegment extends Segment {
    public final Renderer painter;
    public float x;
    public float y;

    @Override
    public void appendText(String str) {
        if (this.painter.isStyled()) {
            Renderer renderer = this.painter;
            DecorationStyle decorationStyle = renderer.style;
            if (decorationStyle.underline) {
                renderer.canvas.drawText(str, this.x, y, decorationStyle.paint);
            }
            Renderer renderer2 = this.painter;
            DecorationStyle decorationStyle2 = renderer2.style;
            if (decorationStyle2.strikethrough) {
                renderer2.canvas.drawText(str, this.x, y, decorationStyle2.strikePaint);
            }
        }
        // x advances even when nothing was drawn, so the next segment starts after this one; a
        // 12.5 width moves x from 10 to 22.5.
        this.x = this.painter.style.paint.measureText(str) + this.x;
    }

    public TextSegment(Renderer renderer, float x, float y) {
        super(renderer, null);
        this.painter = renderer;
        this.x = x;
        this.y = y;
    }
}
