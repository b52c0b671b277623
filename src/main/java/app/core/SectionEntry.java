package app.core;

public class SectionEntry {
}
