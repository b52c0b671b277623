/*
 * Callback taking a target and two values and returning nothing.
 */
package app.core;

public interface TripleConsumer {
    void accept(ConsumerTarget target, ConsumerValue first, ConsumerValue second);
}
