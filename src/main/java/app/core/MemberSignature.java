package app.core;

public class MemberSignature {
}
