package app.core;

public class IntOutputBuffer {
}
