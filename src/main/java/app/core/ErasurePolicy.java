package app.core;

public class ErasurePolicy {
}
