/*
 * Renders the subcommand section of help text as a two-column table. The left column lists each
 * command's aliases, and the right column holds the first header line, or else the first
 * description line. With no subcommands it returns an empty string.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class TableRenderer implements SectionRenderer {

	public TableRenderer(UsageSpec ops)
	{
	}

	@Override
	public String toDescriptor(CommandHelp descriptor)
	{
		Map entries = Collections.unmodifiableMap(descriptor.subcommands);
		if (!entries.isEmpty())
		{
			int width = CommandHelp.maxLength(entries.keySet());
			AnsiMode message = descriptor.colorScheme.ansi;
			Column[] specs = new Column[2];
			// The left column is two characters wider than the longest key, e.g. 10 for an
			// 8-character key; the right column takes the rest of the descriptor's width.
			specs[0] = new Column(width + 2, 2, Overflow.SPAN);
			specs[1] = new Column(descriptor.width() - (width + 2), 2, Overflow.WRAP);
			TextTable table = new TextTable(CommandHelp.defaultColorScheme(message), specs);
			table.adjustLineBreaks = descriptor.adjustLineBreaks();

			for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet())
			{
				CommandHelp value = (CommandHelp) entry.getValue();
				UsageSpec ops = value.spec.usage;
				String header;
				// The first header line takes priority over the first description line; if both
				// are empty, the summary is an empty string.
				if (!HelpStrings.isEmpty(ops.header()))
					header = ops.header()[0];
				else if (!HelpStrings.isEmpty(ops.description()))
					header = ops.description()[0];
				else header = "";

				Text[] details = descriptor.colorScheme.text(HelpStrings.format(header)).splitLines();
				for (int i = 0; i < details.length; ++i)
				{
					Text[] pair = new Text[2];
					// Aliases appear only on a summary's first row, joined by ", "; its
					// continuation lines get an empty left cell.
					if (i == 0)
					{
						Text keys = value.colorScheme.commandText(value.aliases().get(0));

						for (int j = 1; j < value.aliases().size(); ++j)
							keys = keys.concat(new Text(keys.scheme, ", ", keys.limit))
								.concat(value.colorScheme.commandText(value.aliases().get(j)));

						pair[0] = keys;
					}
					else pair[0] = AnsiMode.EMPTY_TEXT;

					pair[1] = details[i];
					table.addRow(pair);
				}
			}

			return table.toString();
		}
		return "";
	}
}
