package app.core;

public class RecordSource {
}
