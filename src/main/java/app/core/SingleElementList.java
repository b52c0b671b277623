package app.core;

public class SingleElementList {
}
