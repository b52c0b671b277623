package app.core;

public class SectionItem {
}
