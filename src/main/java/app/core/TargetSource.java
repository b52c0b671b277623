package app.core;

/**
 * A source of targets.
 */
public class TargetSource extends Source {
    public final Object content;

    public TargetSource(Object content) {
        this.content = content;
    }

    public Object content() {
        return content;
    }
}
