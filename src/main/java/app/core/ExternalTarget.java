package app.core;

/** An output target that is written as class files rather than dex: the lambda metafactory stays in use there. */
public class ExternalTarget {
}
