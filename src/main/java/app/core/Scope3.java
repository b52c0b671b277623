package app.core;

public interface Scope3 {
}
