package app.core;

public class ResolveCallback {
}
