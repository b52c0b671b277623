package app.core;

public class RecordReader {
}
