package app.core;

public class CollectingCallback {
}
