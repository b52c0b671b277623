package app.core;

public class HolderKind {
}
