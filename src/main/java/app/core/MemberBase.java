package app.core;

public class MemberBase {
}
