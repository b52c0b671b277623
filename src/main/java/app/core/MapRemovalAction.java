package app.core;

public class MapRemovalAction {
}
