/*
 * fixes TypeAdapter2's parameter to a Map of String to TreeElement, and ignores the manager
 * argument
 */
package app.core;

import java.util.Map;

class ElementMapType extends TypeAdapter2<Map<String, TreeElement>> {
	public ElementMapType(AnnouncementManager manager) {
	}

}
