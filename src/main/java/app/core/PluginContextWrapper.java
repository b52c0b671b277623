/*
 * Android Context that serves a plugin's own resources, assets, class loader, package manager and
 * theme, and delegates everything else to the host context or a given base context. getTheme
 * builds a new theme on each call, and startActivity passes the intent to the host's intent
 * handler before the normal launch.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

public class PluginContextWrapper extends ContextWrapper {
	public final PluginInstance plugin;

	public PluginContextWrapper(PluginInstance plugin) {
		// The host's context becomes the base when none is given.
		super(plugin.host.context);
		this.plugin = plugin;
	}

	public PluginContextWrapper(PluginInstance plugin, Context context) {
		super(context);
		this.plugin = plugin;
	}

	@Override
	public AssetManager getAssets() {
		return plugin.resources.getAssets();
	}

	@Override
	public ClassLoader getClassLoader() {
		return plugin.classLoader;
	}

	@Override
	public PackageManager getPackageManager() {
		return plugin.packageManager;
	}

	@Override
	public Resources getResources() {
		return plugin.resources;
	}

	@Override
	public Object getSystemService(String name) {
		// Clipboard and notification lookups are sent to the base context explicitly; every other
		// name goes through ContextWrapper.
		if (name.equals(CLIPBOARD_SERVICE) || name.equals(NOTIFICATION_SERVICE)) {
			return getBaseContext().getSystemService(name);
		}
		return super.getSystemService(name);
	}

	@Override
	public Resources.Theme getTheme() {
		PluginInstance plugin = this.plugin;
		Resources.Theme theme = plugin.resources.newTheme();
		int defTheme = plugin.packageInfo.applicationInfo.theme;
		// A theme id of 0 means the plugin declares no application theme, so the device default
		// light theme with dark action bar is used; passing false leaves attributes that are
		// already set unchanged.
		theme.applyStyle(defTheme == 0 ? android.R.style.Theme_DeviceDefault_Light_DarkActionBar : defTheme, false);
		return theme;
	}

	@Override
	public void startActivity(Intent intent) {
		// The host handler sees the intent before the launch happens.
		this.plugin.host.intentHandler.onStartActivity(intent);
		super.startActivity(intent);
	}
}
