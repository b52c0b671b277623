package app.core;

import java.util.ArrayList;

/**
 * A raw ArrayList that adds no members of its own.
 */
public class ItemArrayList extends ArrayList {
}
