package app.core;

public class NamedItem {
}
