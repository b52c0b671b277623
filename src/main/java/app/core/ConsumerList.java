package app.core;

import java.util.ArrayList;

/** The consumers of a holder, in the order they were added. */
public class ConsumerList extends ArrayList {
}
