package app.core;

public interface WritableRef {
}
