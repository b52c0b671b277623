package app.core;

public class SectionHandler {
}
