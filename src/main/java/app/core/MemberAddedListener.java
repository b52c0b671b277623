package app.core;

public interface MemberAddedListener {
}
