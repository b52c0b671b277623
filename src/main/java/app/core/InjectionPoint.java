package app.core;

public class InjectionPoint {
}
