package app.core;

public class RelaxedScope {
}
