package app.core;

public class RecordParser {
}
