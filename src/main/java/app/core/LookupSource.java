package app.core;

public class LookupSource {
}
