package app.core;

public class SourceList {
}
