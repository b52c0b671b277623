package app.core;

public class OOoOOoOOooOo {
}
