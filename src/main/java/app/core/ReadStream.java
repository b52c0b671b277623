package app.core;

public class ReadStream {
}
