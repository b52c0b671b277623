package app.core;

public class WriteResult {
}
