package app.core;

/**
 * Declares no members, so its instances carry no state.
 */
public class Detail {
}
