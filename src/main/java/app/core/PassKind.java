package app.core;

public class PassKind {
}
