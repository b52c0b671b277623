package app.core;

public class MemberList {
}
