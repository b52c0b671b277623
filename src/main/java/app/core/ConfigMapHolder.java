/*
 * A config map base over String-keyed ConfigEntry maps, built with the base's default constructor.
 */
package app.core;

import java.util.Map;

class ConfigMapHolder extends ConfigMapBase<Map<String, ConfigEntry>> {
   public ConfigMapHolder(AdSdkLogger logger) {
      super();
   }
}
