package app.core;

public class ScanResult {
}
