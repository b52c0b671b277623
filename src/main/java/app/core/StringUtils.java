package app.core;

/** String helpers under the name some callers use; the methods are StringHelper's. */
public class StringUtils extends StringHelper {
}
