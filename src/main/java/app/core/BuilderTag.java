package app.core;

public class BuilderTag {
}
