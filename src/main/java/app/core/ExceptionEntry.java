package app.core;

public class ExceptionEntry {
}
