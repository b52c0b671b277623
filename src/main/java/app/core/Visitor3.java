package app.core;

public interface Visitor3 {
}
