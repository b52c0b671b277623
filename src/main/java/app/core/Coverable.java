package app.core;

public interface Coverable {
}
