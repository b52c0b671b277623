package app.core;

public class MemberEntry {
}
