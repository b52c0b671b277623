package app.core;

public class FoundResult {
}
