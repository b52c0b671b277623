package app.core;

public class SectionDataBuilder {
}
