package app.core;

public class ClassRule {
}
