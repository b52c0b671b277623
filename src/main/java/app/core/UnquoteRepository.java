package app.core;

public class UnquoteRepository {
}
