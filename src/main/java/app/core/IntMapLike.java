package app.core;

public interface IntMapLike {
}
