package app.core;

public class ResolveTask {
}
