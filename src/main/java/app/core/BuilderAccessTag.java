package app.core;

public class BuilderAccessTag {
}
