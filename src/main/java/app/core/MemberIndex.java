package app.core;

public class MemberIndex {
}
