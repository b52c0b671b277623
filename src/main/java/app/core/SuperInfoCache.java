package app.core;

public class SuperInfoCache {
}
