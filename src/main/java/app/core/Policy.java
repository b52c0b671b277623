package app.core;

public interface Policy {
}
