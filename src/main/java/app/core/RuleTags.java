package app.core;

public class RuleTags {
}
