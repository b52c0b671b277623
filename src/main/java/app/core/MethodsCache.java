package app.core;

public class MethodsCache {
}
