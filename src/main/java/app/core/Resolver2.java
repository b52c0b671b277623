package app.core;

/**
 * Resolution hooks; the parameter meanings are not given by the names here.
 */
public interface Resolver2 {
    Base resolve(ActionOwner param1, Scope param2, Invocation param3, Element param4, Element param5, Arguments param6, CallSite param7, ResolveOptions param8);

    boolean isReady();

    Element find(Element param1, Scope param2);

    boolean matches(Scope param1, Invocation param2, Element param3, MatchContext param4, ResolveOptions param5);
}
