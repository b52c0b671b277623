package app.core;

public class StyleStore {
}
