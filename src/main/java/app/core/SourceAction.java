package app.core;

public class SourceAction {
}
