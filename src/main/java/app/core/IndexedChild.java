package app.core;

public class IndexedChild {
}
