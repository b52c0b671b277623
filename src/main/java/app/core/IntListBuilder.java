package app.core;

public class IntListBuilder {
}
