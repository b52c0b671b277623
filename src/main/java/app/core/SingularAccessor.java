package app.core;

public class SingularAccessor {
}
