package app.core;

public class SetProcessor {
}
