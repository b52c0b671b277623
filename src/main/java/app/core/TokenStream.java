package app.core;

public class TokenStream {
}
