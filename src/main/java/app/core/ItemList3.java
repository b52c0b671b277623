/*
 * Converts ItemSource objects to Items once at construction; resolveItems passes each Item to a
 * NameCollector over the inherited names, then returns that same list.
 */
package app.core;

import java.util.List;
import java.util.stream.Collectors;

public class ItemList3 extends ItemListBase
{
  public final List<Item> items;

  public ItemList3(List<ItemSource> items)
  {
    this.items = items.stream()
      .map(ItemConverters.FROM_SOURCE)
      .collect(Collectors.toList());
  }

  public List<Item> resolveItems()
  {
    items.forEach(new NameCollector(this.names, 7));
    return items;
  }
}
