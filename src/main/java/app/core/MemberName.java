package app.core;

public class MemberName {
}
