package app.core;

public class ScanMode {
}
