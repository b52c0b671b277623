package app.core;

public class RequirementDefaults {
}
