package app.core;

public class WriterTask {
}
