package app.core;

/** Traces what the program reaches from its roots: the analysis that DelegatingAnalyzer reports its findings to. */
public class Enqueuer {
}
