package app.core;

public interface IntListener {
}
