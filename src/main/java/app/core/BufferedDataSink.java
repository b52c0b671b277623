package app.core;

public class BufferedDataSink {
}
