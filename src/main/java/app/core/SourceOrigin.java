package app.core;

public class SourceOrigin {
}
