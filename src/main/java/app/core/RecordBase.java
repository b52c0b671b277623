package app.core;

public class RecordBase {
}
