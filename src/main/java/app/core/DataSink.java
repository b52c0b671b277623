package app.core;

public class DataSink {
}
