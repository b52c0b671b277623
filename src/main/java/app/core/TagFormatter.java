package app.core;

public class TagFormatter {
}
