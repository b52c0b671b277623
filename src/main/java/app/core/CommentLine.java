package app.core;

public class CommentLine {
    /**
     * Set once at construction and never changed.
     */
    public final String text;

    public CommentLine(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
