package app.core;

public interface MemberRemovedListener {
}
