package app.core;

/** Where the parts of one property of a class being written go. */
public class OperatorSink {
}
