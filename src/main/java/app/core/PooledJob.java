package app.core;

public class PooledJob {
}
