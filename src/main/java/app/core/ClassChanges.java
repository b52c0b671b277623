package app.core;

public class ClassChanges {
}
