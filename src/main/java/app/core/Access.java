package app.core;

public interface Access {
}
