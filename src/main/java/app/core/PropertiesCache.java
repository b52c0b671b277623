package app.core;

public class PropertiesCache {
}
