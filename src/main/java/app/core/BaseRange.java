package app.core;

public class BaseRange {
}
