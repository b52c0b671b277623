/*
 * Serializable menu entry whose title, key and click type are mapped to JSON fields.
 */
package app.core;

import java.io.Serializable;

public class MenuItemData implements Serializable {

    @JsonField("title")
    public String title;

    @JsonField("key")
    public String key;

    @JsonField("clickType")
    public ClickType clickType;
}
