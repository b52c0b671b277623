package app.core;

public class PoolEntry {
}
