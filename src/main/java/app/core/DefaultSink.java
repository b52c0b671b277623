/*
 * A SinkBase whose target is always a freshly made SinkTarget.
 */
package app.core;

public final class DefaultSink extends SinkBase {
    public DefaultSink() {
        super(new SinkTarget());
    }
}
