package app.core;

public class ResourceKind {
}
