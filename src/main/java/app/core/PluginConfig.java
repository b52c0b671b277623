/*
 * Serializable data holder for one plugin entry. JsonName annotations map each field to its JSON
 * key, including resource name, URL and resMd5 value, plus button and edit-text info lists.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

public class PluginConfig implements Serializable {
	@JsonName("key")
	public	String key;
	@JsonName("buttonInfos")
	public	List<MenuItemData> buttonInfos;
	@JsonName("cls")
	public	String cls;
	@JsonName("desc")
	public	String desc;
	@JsonName("edittextInfos")
	public	List<AdInfo> edittextInfos;
	@JsonName("resMd5")
	public	String resMd5;
	@JsonName("resName")
	public	String resName;
	@JsonName("resUrl")
	public	String resUrl;
}
