package app.core;

public class ExternalTarget {
}
