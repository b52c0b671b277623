package app.core;

public class MemberKind {
}
