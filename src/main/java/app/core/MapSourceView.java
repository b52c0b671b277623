package app.core;

/** A view over a map source, read by a map resolver. */
public class MapSourceView {
    public final MapSource source;

    public MapSourceView(MapSource source) {
        this.source = source;
    }
}
