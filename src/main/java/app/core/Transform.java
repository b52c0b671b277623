package app.core;

public interface Transform {
}
