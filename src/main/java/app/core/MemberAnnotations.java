package app.core;

public class MemberAnnotations {
}
