package app.core;

public interface MemberContainer {
}
