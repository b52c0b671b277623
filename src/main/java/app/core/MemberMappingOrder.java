package app.core;

public class MemberMappingOrder {
}
