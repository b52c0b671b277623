package app.core;

public interface MemberSetProvider {
}
