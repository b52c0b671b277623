package app.core;

public class MemberResolver {
}
