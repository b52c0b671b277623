package app.core;

public class IndexWriter {
}
