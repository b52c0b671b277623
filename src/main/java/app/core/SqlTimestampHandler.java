package app.core;

public class SqlTimestampHandler {
}
