package app.core;

public class RequestKind {
}
