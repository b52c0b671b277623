package app.core;

public class ClassVisitorBase {
}
