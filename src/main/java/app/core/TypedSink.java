/*
 * Narrows Sink to SinkElement elements without adding any members.
 */
package app.core;

public interface TypedSink extends Sink<SinkElement> {

}
