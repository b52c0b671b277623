package app.core;

public class MemberPredicates {
}
