package app.core;

public class MarkableStream {
}
