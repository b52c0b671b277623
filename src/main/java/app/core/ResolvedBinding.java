package app.core;

public class ResolvedBinding {
}
