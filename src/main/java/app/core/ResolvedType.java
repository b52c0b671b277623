package app.core;

public class ResolvedType {
}
