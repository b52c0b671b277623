package app.core;

public interface MemberSwappedListener {
}
