package app.core;

public class OOOoOooooOo {
}
