package app.core;

public class WriterHolder {
}
