package app.core;

public class StackBuilder {
}
