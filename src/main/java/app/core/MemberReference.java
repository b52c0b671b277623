package app.core;

public class MemberReference {
}
