package app.core;

public class AllocationOpcode {
}
