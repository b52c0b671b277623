package app.core;

public class AtomicCountMap {
}
