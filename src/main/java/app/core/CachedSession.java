package app.core;

public class CachedSession {
}
