package app.core;

public class MemberRegistry {
}
