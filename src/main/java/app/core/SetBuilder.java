package app.core;

public class SetBuilder {
}
