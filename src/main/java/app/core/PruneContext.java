package app.core;

public class PruneContext {
}
