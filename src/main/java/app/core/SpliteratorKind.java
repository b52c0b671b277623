package app.core;

public class SpliteratorKind {
}
