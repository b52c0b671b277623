package app.core;

public class MemberRef extends Definition {
}
