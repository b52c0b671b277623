package app.core;

public class MemberRefs {
}
