package app.core;

public class ErrorFormatter {
}
