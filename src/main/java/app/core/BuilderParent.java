package app.core;

public class BuilderParent {
}
