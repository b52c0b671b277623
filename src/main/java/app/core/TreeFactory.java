package app.core;

public interface TreeFactory {
}
