package app.core;

public class MemberCallback {
}
