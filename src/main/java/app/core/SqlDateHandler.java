package app.core;

public class SqlDateHandler {
}
