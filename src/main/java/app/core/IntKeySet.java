package app.core;

public class IntKeySet {
}
