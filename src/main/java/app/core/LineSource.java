package app.core;

public interface LineSource {
}
