package app.core;

public class StreamBuilder {
}
