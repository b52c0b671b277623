package app.core;

public class CachingMap {
}
