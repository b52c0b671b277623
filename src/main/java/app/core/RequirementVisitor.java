package app.core;

public class RequirementVisitor {
}
