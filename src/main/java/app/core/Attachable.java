package app.core;

public interface Attachable {
}
