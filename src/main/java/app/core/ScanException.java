package app.core;

public class ScanException extends RuntimeException {
}
