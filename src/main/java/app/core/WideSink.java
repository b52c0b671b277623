package app.core;

public class WideSink {
}
