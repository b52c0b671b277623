package app.core;

public class SourceOperation {
}
