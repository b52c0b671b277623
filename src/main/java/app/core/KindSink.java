package app.core;

public class KindSink {
}
