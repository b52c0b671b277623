package app.core;

public class SourceRef {
}
