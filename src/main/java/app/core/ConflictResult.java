package app.core;

public class ConflictResult {
}
