package app.core;

public class BufferedDataSink extends DataSink {
}
