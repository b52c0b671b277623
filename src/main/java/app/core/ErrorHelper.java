package app.core;

public class ErrorHelper {
}
