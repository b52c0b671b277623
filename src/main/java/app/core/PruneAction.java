package app.core;

public class PruneAction {
}
