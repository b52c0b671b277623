package app.core;

public class TypeVisitorBase {
}
