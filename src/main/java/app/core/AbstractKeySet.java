package app.core;

public class AbstractKeySet {
}
