package app.core;

/**
 * The JSON parser, under the name the upgrade dialog uses.
 */
public class Gson extends JsonParser {
}
