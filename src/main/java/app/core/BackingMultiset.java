package app.core;

public class BackingMultiset {
}
