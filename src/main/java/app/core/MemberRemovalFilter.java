package app.core;

public class MemberRemovalFilter {
}
