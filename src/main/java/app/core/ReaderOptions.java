package app.core;

public class ReaderOptions {
}
