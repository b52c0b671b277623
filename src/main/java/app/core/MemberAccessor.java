package app.core;

public class MemberAccessor {
}
