package app.core;

public class OOOooOoOOOo {
}
