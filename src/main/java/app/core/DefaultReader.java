/*
 * Final reader over a source and binding; its descriptor is the source's edge, and self returns
 * this instance.
 */
package app.core;

public final class DefaultReader extends DefaultReaderBase implements ChainingValue {
    @Override
    public final Edge getDescriptor() {
        return source.getEdge();
    }

    public DefaultReader(Source source, Binding binding) {
        super(source, binding);
    }

    @Override
    public final DefaultReader self() {
        return this;
    }
}
