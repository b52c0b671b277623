package app.core;

public class BuilderContract {
}
