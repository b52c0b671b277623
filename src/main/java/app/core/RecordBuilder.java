package app.core;

public class RecordBuilder {
}
