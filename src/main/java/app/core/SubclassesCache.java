package app.core;

public class SubclassesCache {
}
