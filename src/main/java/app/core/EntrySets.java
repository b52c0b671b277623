package app.core;

public class EntrySets {
}
