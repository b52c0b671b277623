package app.core;

public class MemberAccessNode {
}
