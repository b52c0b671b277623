package app.core;

public class ReferenceIndex {
}
