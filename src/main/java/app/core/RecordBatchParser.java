package app.core;

public class RecordBatchParser {
}
