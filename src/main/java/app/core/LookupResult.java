package app.core;

public class LookupResult {
}
