package app.core;

public class ErrorHandler {
}
