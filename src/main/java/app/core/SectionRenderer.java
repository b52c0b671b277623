package app.core;

public interface SectionRenderer {
}
