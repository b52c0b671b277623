package app.core;

public class AccessTarget {
}
