package app.core;

public class NameKey {
}
