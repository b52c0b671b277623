package app.core;

public class NameMangler {
}
