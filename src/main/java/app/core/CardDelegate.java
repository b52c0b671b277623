package app.core;

/**
 * What a card's background asks of the card view.
 */
public interface CardDelegate {
    // The shadow takes these insets; the view padding becomes them plus the content padding.
    void setShadowBounds(int left, int top, int right, int bottom);
}
