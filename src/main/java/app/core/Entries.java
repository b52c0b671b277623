package app.core;

public class Entries {
}
