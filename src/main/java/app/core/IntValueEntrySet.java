package app.core;

public class IntValueEntrySet {
}
