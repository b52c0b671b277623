package app.core;

/** Provides program inputs to a graph builder; inputs read later are appended to it. */
public class InputProvider {
    public GraphBuilder builder;

    public InputProvider(GraphBuilder builder) {
        this.builder = builder;
    }
}
