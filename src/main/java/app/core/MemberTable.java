package app.core;

public class MemberTable {
}
