package app.core;

public class MemberMessage {
}
