package app.core;

import java.util.ArrayList;

/** The entries attached to an instruction. */
public class EntryList extends ArrayList {
}
