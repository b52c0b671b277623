package app.core;

public class SetBuilders {
}
