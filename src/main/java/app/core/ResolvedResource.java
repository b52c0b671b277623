package app.core;

public class ResolvedResource {
}
