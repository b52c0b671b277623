package app.core;

public class MemberNode {
}
