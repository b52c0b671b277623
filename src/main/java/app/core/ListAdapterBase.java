package app.core;

public class ListAdapterBase<T> {
}
