package app.core;

public class SectionMessageBuilder {
}
