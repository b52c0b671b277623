package app.core;

public interface ResourceUser {
}
