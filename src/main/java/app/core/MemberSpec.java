package app.core;

public class MemberSpec {
}
