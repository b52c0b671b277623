package app.core;

public class QualifiedMember {
}
