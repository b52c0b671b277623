package app.core;

public class MemberSource {
}
