package app.core;

public class InertEntry {
}
