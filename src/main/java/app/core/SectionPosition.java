package app.core;

public class SectionPosition {
}
