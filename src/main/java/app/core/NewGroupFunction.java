package app.core;

public class NewGroupFunction {
}
