package app.core;

/**
 * A source of targets.
 */
public class TargetSource extends Source {
    public final Object content;

    public TargetSource(Object content) {
        this.content = content;
    }

    @Override
    public Edge getEdge() {
        // Null unless the content is itself an Edge; a null content also gives null.
        return content instanceof Edge ? (Edge) content : null;
    }

    public Object content() {
        return content;
    }
}
