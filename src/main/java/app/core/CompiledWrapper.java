package app.core;

public class CompiledWrapper {
}
