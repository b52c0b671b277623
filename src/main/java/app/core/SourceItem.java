package app.core;

public class SourceItem {
}
