package app.core;

public class MemberRef {
}
