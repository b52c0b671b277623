package app.core;

public class TagType {
}
