package app.core;

public class ChkLdTailCall {
}
