package app.core;

public class AssignRules {
}
