package app.core;

public class OoOOooOooO {
}
