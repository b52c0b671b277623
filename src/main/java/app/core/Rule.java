package app.core;

public class Rule {
}
