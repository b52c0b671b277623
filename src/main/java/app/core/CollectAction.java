package app.core;

public class CollectAction {
}
