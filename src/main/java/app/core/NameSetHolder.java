package app.core;

public interface NameSetHolder {
}
