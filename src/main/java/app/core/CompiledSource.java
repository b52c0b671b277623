package app.core;

public class CompiledSource {
}
