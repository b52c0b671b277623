package app.core;

public class ResolveOperation {
}
