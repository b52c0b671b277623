package app.core;

public class SqlTimestampAdapters {
}
