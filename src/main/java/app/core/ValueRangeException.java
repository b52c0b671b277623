package app.core;

public class ValueRangeException extends RuntimeException {
}
