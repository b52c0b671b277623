package app.core;

public interface ScanAction {
}
