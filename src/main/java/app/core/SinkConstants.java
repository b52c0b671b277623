package app.core;

public class SinkConstants {
}
