package app.core;

public class MemberLookup {
}
