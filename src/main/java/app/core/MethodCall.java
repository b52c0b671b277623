package app.core;

import java.nio.charset.StandardCharsets;

/** A method call as the analysis keys it: the called method's holder, prototype and name. */
public class MethodCall extends AccessCall {
    /** Feeds the called method's descriptor into the hasher (a HashSink, as every hasher is). */
    public void hash(Hasher hasher) {
        ((HashSink) hasher).putBytes(toDescriptorString().getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the call names a method of a class type and the analysis meets it for the first time. */
    public boolean isResolvable(Analysis analysis, Collector collector) {
        // The add comes last, so only calls on class holders are registered. Set.add answers false
        // on a repeat, so a second equal call gives false.
        return holder != null && holder.isClass() && analysis.registered.add(this);
    }
}
