package app.core;

public class IndexedCallback {
}
