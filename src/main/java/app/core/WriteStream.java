package app.core;

public class WriteStream {
}
