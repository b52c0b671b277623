package app.core;

public class MemberFilter {
}
