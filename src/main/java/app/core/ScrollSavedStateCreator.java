package app.core;

public class ScrollSavedStateCreator {
}
