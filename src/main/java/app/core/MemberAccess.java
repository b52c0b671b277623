package app.core;

public class MemberAccess {
}
