package app.core;

public class UpperBound {
}
