package app.core;

public class MemberVisitor {
}
