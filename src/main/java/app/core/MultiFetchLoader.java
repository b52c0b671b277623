package app.core;

public class MultiFetchLoader {
}
