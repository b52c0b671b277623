package app.core;

public class PruneSpec {
}
