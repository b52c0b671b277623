package app.core;

public class BuildContext {
}
