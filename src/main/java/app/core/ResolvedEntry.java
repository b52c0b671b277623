package app.core;

public class ResolvedEntry {
}
