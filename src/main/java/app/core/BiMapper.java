package app.core;

public interface BiMapper {
}
