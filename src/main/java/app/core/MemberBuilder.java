package app.core;

/** The builder of invocations of one resolved member. */
public class MemberBuilder extends InvocationBuilder {
}
