package app.core;

public class OOOooOoooOo {
}
