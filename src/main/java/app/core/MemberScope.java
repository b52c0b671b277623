package app.core;

public class MemberScope {
}
