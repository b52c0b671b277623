package app.core;

public class TypedMember {
}
