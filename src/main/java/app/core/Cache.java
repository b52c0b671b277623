package app.core;

public class Cache {
}
