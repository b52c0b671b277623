package app.core;

public class RequirementLevel {
}
