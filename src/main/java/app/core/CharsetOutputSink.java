package app.core;

public class CharsetOutputSink {
}
