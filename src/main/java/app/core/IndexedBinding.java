package app.core;

public class IndexedBinding {
}
