package app.core;

public class ReaderMessages {
}
