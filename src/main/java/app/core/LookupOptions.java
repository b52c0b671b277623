package app.core;

public class LookupOptions {
}
