package app.core;

public class LookupResults {
}
