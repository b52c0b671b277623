package app.core;

public interface MapPruner {
}
