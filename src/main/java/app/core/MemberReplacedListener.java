package app.core;

public interface MemberReplacedListener {
}
