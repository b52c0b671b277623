package app.core;

public class MemberCollection {
}
