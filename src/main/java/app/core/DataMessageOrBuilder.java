package app.core;

public interface DataMessageOrBuilder {
}
