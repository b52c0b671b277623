package app.core;

public class PoolKey {
}
