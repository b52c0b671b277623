package app.core;

public interface EventMapper {
}
