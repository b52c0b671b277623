package app.core;

public class VisitorProvider {
}
