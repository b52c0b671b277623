package app.core;

public class MemberDefinition {
}
