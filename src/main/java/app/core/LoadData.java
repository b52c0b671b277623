package app.core;

public class LoadData<T> {
}
