package app.core;

public class DispatchKind {
}
