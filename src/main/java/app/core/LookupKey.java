package app.core;

public class LookupKey {
}
