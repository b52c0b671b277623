package app.core;

public class IndexedDescriptor {
}
