package app.core;

public class MemberKeySpecs {
}
