package app.core;

public class RequirementEntry {
}
