package app.core;

public interface SelfDescribing {
}
