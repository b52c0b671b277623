package app.core;

public class RecordValue {
}
