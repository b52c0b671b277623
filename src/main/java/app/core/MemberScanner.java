package app.core;

public class MemberScanner {
}
