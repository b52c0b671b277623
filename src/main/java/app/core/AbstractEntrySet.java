package app.core;

public class AbstractEntrySet {
}
