package app.core;

public class AbstractEntryView {
}
