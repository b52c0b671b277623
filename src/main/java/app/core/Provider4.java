package app.core;

public interface Provider4 {
}
