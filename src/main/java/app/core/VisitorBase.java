package app.core;

public class VisitorBase {
}
