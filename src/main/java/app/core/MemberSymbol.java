package app.core;

public class MemberSymbol {
}
