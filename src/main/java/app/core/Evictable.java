package app.core;

public class Evictable {
}
