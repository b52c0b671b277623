package app.core;

public interface Session {
}
