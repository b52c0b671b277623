package app.core;

public class CollectTypeAction {
}
