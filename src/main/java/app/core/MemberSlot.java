package app.core;

public class MemberSlot {
}
