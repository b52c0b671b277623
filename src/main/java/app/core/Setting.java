package app.core;

public interface Setting {
}
