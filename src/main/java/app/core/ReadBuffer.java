package app.core;

public class ReadBuffer {
}
