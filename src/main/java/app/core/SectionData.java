package app.core;

public class SectionData {
}
