package app.core;

public class InlineExecutor {
}
