package app.core;

public interface Provider5 {
}
