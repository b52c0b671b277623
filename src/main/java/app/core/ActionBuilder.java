package app.core;

public class ActionBuilder {
}
