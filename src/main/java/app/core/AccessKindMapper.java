package app.core;

public interface AccessKindMapper {
}
