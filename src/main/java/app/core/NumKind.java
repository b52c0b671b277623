package app.core;

public class NumKind {
}
