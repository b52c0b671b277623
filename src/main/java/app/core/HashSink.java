package app.core;

public class HashSink {
}
