package app.core;

public class PruneSet {
}
