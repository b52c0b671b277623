package app.core;

public class InternedString {
}
