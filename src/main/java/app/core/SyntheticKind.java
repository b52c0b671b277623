package app.core;

public class SyntheticKind {
}
