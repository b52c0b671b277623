package app.core;

public interface BuilderApi {
}
