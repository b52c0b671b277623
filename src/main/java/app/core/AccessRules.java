package app.core;

public class AccessRules {
}
