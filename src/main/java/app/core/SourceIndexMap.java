package app.core;

public class SourceIndexMap {
}
