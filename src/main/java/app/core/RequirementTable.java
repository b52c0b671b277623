package app.core;

public class RequirementTable {
}
