package app.core;

public class RecordArrayMap {
}
