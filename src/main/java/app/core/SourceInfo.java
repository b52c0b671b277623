package app.core;

public class SourceInfo {
}
