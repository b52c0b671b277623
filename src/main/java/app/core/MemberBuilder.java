package app.core;

public class MemberBuilder {
}
