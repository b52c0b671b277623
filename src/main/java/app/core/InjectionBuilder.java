package app.core;

public class InjectionBuilder {
}
