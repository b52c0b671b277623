package app.core;

public class ObjectAllocator {
}
