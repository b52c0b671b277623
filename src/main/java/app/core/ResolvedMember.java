package app.core;

public class ResolvedMember {
}
