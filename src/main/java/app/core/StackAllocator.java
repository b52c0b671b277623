package app.core;

public class StackAllocator {
}
