package app.core;

public class PruneState {
}
