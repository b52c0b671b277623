package app.core;

/** Gives the value graph that holds after the entry of a method and after each statement. */
public interface Substitutor {
    Graph substituteEntry(MethodGraph graph, Graph initial);

    Graph substitute(Statement statement, Graph before);
}
