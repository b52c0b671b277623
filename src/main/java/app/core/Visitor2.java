package app.core;

public interface Visitor2 {
}
