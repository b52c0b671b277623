package app.core;

public class ErrorCollector {
}
