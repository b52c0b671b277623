package app.core;

public class RecordBatchBuilder {
}
