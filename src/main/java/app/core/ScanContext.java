package app.core;

public class ScanContext {
}
