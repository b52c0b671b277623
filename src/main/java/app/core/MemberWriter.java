package app.core;

public class MemberWriter {
}
