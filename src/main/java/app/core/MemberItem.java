package app.core;

public class MemberItem {
}
