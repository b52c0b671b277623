package app.core;

public class BuilderHolder {
}
