package app.core;

public class NameStyles {
}
