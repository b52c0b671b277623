package app.core;

public class MemberTarget {
}
