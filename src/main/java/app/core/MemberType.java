package app.core;

public class MemberType {
}
