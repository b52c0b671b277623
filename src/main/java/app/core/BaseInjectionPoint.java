package app.core;

public class BaseInjectionPoint {
}
