package app.core;

public class MemberInfo {
}
