package app.core;

/** Where a scope's unquoted bindings are kept; DEFAULT is the one new scopes start with. */
public class UnquoteRepository {
    /**
     * One shared instance; every scope starting with it sees the same repository.
     */
    public static final UnquoteRepository DEFAULT = new UnquoteRepository();
}
