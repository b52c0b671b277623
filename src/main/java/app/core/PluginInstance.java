package app.core;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A loaded plugin package: its parsed manifest, resources, class loader and components. */
public class PluginInstance {
    public final HostContext host;
    public final Context context;
    public final PackageParser.Package parsedPackage;
    public final PackageInfo packageInfo;
    public final Resources resources;
    public final ClassLoader classLoader;
    public final PackageManager packageManager;
    /** Providers by component and by each of their authorities. */
    public final Map<ComponentName, ProviderInfo> providersByComponent = new HashMap<>();
    public final Map<String, ProviderInfo> providersByAuthority = new HashMap<>();

    public PluginInstance(HostContext host, Context context, PackageParser.Package parsedPackage, PackageInfo packageInfo,
                          Resources resources, ClassLoader classLoader, PackageManager packageManager) {
        this.host = host;
        this.context = context;
        this.parsedPackage = parsedPackage;
        this.packageInfo = packageInfo;
        this.resources = resources;
        this.classLoader = classLoader;
        this.packageManager = packageManager;
        if (packageInfo.providers != null) {
            for (ProviderInfo provider : packageInfo.providers) {
                providersByComponent.put(new ComponentName(packageInfo.packageName, provider.name), provider);
                if (provider.authority != null) {
                    for (String authority : provider.authority.split(";")) {
                        providersByAuthority.put(authority, provider);
                    }
                }
            }
        }
    }

    public ResolveInfo resolveActivity(Intent intent, int flags) {
        List<ResolveInfo> infos = queryIntent(intent);
        return infos.isEmpty() ? null : infos.get(0);
    }

    public ResolveInfo resolveService(Intent intent, int flags) {
        List<ResolveInfo> infos = queryServices(intent);
        return infos.isEmpty() ? null : infos.get(0);
    }

    public List<ResolveInfo> queryIntent(Intent intent) {
        List<ResolveInfo> result = new ArrayList<>();
        for (PackageParser.Activity activity : parsedPackage.activities) {
            if (matches(intent, activity)) {
                ResolveInfo info = new ResolveInfo();
                info.activityInfo = activity.info;
                result.add(info);
            }
        }
        return result;
    }

    public List<ResolveInfo> queryServices(Intent intent) {
        List<ResolveInfo> result = new ArrayList<>();
        for (PackageParser.Service service : parsedPackage.services) {
            if (matches(intent, service)) {
                ResolveInfo info = new ResolveInfo();
                info.serviceInfo = service.info;
                result.add(info);
            }
        }
        return result;
    }

    public List<ResolveInfo> queryProviders(Intent intent) {
        List<ResolveInfo> result = new ArrayList<>();
        for (PackageParser.Provider provider : parsedPackage.providers) {
            if (matches(intent, provider)) {
                ResolveInfo info = new ResolveInfo();
                info.providerInfo = provider.info;
                result.add(info);
            }
        }
        return result;
    }

    // An explicit intent matches by component; an implicit one by any of the intent filters.
    private boolean matches(Intent intent, PackageParser.Component<? extends PackageParser.IntentInfo> component) {
        ComponentName target = intent.getComponent();
        if (target != null) {
            return target.getClassName().equals(component.className)
                    && target.getPackageName().equals(packageInfo.packageName);
        }
        ContentResolver resolver = context.getContentResolver();
        for (IntentFilter filter : component.intents) {
            if (filter.match(resolver, intent, false, "PluginInstance") >= 0) {
                return true;
            }
        }
        return false;
    }
}
