package app.core;

public class Subject {
}
