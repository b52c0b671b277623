package app.core;

public class LineSink {
}
