package app.core;

import java.util.Collection;

/** Collects the entries a processing stage gives for one request, in their final order. */
public interface OutputCollector {
    Collection collect(ProcessingStage stage, Target destination, Scope scope, Request request, Source source, Options options);
}
