package app.core;

public class Chunker {
}
