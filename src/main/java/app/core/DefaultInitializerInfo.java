package app.core;

public class DefaultInitializerInfo {
}
