package app.core;

public class StringSet {
}
