package app.core;

public class ApplyContext {
}
