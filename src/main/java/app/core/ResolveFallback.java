package app.core;

public class ResolveFallback {
}
