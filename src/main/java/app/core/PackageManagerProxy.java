/*
 * Intercepts reflective calls on a package manager object (base), always letting base answer
 * first. For component lookups and intent queries, a null answer from base makes it search each
 * plugin from pluginHolder.getPlugins() in order and return the first hit. For getPackageInfo and
 * getApplicationInfo, it takes base's non-null result and, for each requested flag, merges every
 * plugin's metadata or component arrays into it through reflection. When a method isn't handled or
 * no plugin matches, the result of a final call on base is returned.
 */
package app.core;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Handler for IPackageManager calls that falls back to the loaded plugins when the host lookup
 * finds nothing, and merges plugin components into the host's package and application info.
 */
public final class PackageManagerProxy implements InvocationHandler {

  /**
   * Source of the plugin list. Every case iterates getPlugins() in its returned order, so earlier
   * plugins win lookups.
   */
  public final HostContext pluginHolder;
  /**
   * The object every intercepted method is invoked on through method.invoke.
   */
  public final Object base;

  /**
   * Branches are chosen by method name alone, so every overload of a name takes the same branch
   * and is read at the same argument positions (args[0] as intent, component or name, args[1] as
   * flags).
   */
  @Override
  public final Object invoke(Object proxy, Method method, Object[] args)
      throws IllegalAccessException, InvocationTargetException {
    String.format("IPackageManager Call [%s] -> %s", method.getName(), Arrays.toString(args));
    switch (method.getName()) {
    case "getPackageInfo":
      {
        PackageInfo pi = (PackageInfo) method.invoke(base, args);
        if (pi != null) {
          // Flags are read through toString and parseInt, so any boxed number whose text fits an
          // int is accepted. For example, GET_META_DATA | GET_ACTIVITIES runs both the metadata
          // and activity merges below.
          int flags = Integer.parseInt(args[1].toString());
          if ((flags & PackageManager.GET_META_DATA) != 0) {
            for (PluginInstance instance : pluginHolder.getPlugins()) {
              PackageInfo pluginPkg = instance.packageInfo;
              Bundle bundle = pi.applicationInfo.metaData;
              Bundle pluginBundle = pluginPkg.applicationInfo.metaData;

              // Plugins are visited in order and each pass writes the merged bundle back, so the
              // next pass reads the accumulated result. For a key found in several bundles, the
              // last plugin's value wins. If the host had no metadata, a copy of the plugin's
              // bundle is adopted.
              if (bundle == null) {
                bundle = pluginBundle != null ? new Bundle(pluginBundle) : null;
              } else if (pluginBundle != null) {
                bundle.putAll(pluginBundle);
              }

              ReflectionHelper helper = ReflectionHelper.forInstance(pi.applicationInfo);
              helper.selectField("metaData");
              helper.setValue(bundle);
            }
          }
          if ((flags & PackageManager.GET_ACTIVITIES) != 0) {
            // Host and plugin components go into a HashSet, so an element already in the set isn't
            // added twice, and the array written back has no guaranteed order.
            Set<ActivityInfo> set =
                new HashSet<>(
                    pi.activities != null
                        ? Arrays.asList(pi.activities)
                        : new ArrayList<ActivityInfo>());
            for (PluginInstance instance : pluginHolder.getPlugins()) {
              ActivityInfo[] activities = instance.packageInfo.activities;
              if (activities != null) {
                set.addAll(Arrays.asList(activities));
              }
            }
            // The merged array replaces pi.activities by reflection. The provider, service and
            // receiver blocks below repeat this for their own flags.
            ReflectionHelper helper = ReflectionHelper.forClass(pi.getClass());
            helper.checkTarget(pi);
            helper.target = pi;
            helper.selectField("activities");
            helper.setValue(set.toArray(new ActivityInfo[0]));
          }
          if ((flags & PackageManager.GET_PROVIDERS) != 0) {
            Set<ProviderInfo> set =
                new HashSet<>(
                    pi.providers != null
                        ? Arrays.asList(pi.providers)
                        : new ArrayList<ProviderInfo>());
            for (PluginInstance instance : pluginHolder.getPlugins()) {
              ProviderInfo[] providers = instance.packageInfo.providers;
              if (providers != null) {
                set.addAll(Arrays.asList(providers));
              }
            }
            ReflectionHelper helper = ReflectionHelper.forClass(pi.getClass());
            helper.checkTarget(pi);
            helper.target = pi;
            helper.selectField("providers");
            helper.setValue(set.toArray(new ProviderInfo[0]));
          }
          if ((flags & PackageManager.GET_SERVICES) != 0) {
            Set<ServiceInfo> set =
                new HashSet<>(
                    pi.services != null
                        ? Arrays.asList(pi.services)
                        : new ArrayList<ServiceInfo>());
            for (PluginInstance instance : pluginHolder.getPlugins()) {
              ServiceInfo[] services = instance.packageInfo.services;
              if (services != null) {
                set.addAll(Arrays.asList(services));
              }
            }
            ReflectionHelper helper = ReflectionHelper.forClass(pi.getClass());
            helper.checkTarget(pi);
            helper.target = pi;
            helper.selectField("services");
            helper.setValue(set.toArray(new ServiceInfo[0]));
          }
          if ((flags & PackageManager.GET_RECEIVERS) != 0) {
            Set<ActivityInfo> set =
                new HashSet<>(
                    pi.receivers != null
                        ? Arrays.asList(pi.receivers)
                        : new ArrayList<ActivityInfo>());
            for (PluginInstance instance : pluginHolder.getPlugins()) {
              ActivityInfo[] receivers = instance.packageInfo.receivers;
              if (receivers != null) {
                set.addAll(Arrays.asList(receivers));
              }
            }
            ReflectionHelper helper = ReflectionHelper.forClass(pi.getClass());
            helper.checkTarget(pi);
            helper.target = pi;
            helper.selectField("receivers");
            helper.setValue(set.toArray(new ActivityInfo[0]));
          }
          // pi is returned only when the host found the package. A null result falls through to
          // the final base call.
          return pi;
        }
      }
      break;

    case "getApplicationInfo":
      {
        ApplicationInfo ai = (ApplicationInfo) method.invoke(base, args);
        if (ai != null) {
          int flags = Integer.parseInt(args[1].toString());
          if ((flags & PackageManager.GET_META_DATA) != 0) {
            for (PluginInstance instance : pluginHolder.getPlugins()) {
              PackageInfo pluginPkg = instance.packageInfo;
              // Uses the same merge rule as getPackageInfo, but ai.metaData is reread on each
              // pass, so the reflective write below is what carries the accumulated bundle to the
              // next plugin.
              Bundle bundle = ai.metaData;
              Bundle pluginBundle = pluginPkg.applicationInfo.metaData;

              if (bundle == null) {
                bundle = pluginBundle != null ? new Bundle(pluginBundle) : null;
              } else if (pluginBundle != null) {
                bundle.putAll(pluginBundle);
              }

              ReflectionHelper helper = ReflectionHelper.forClass(ai.getClass());
              helper.checkTarget(ai);
              helper.target = ai;
              helper.selectField("metaData");
              helper.setValue(bundle);
            }
          }
          return ai;
        }
        break;
      }

    case "getActivityInfo":
      {
        // Plugins are consulted only when the host returns null. The ComponentName is wrapped in
        // an explicit Intent for each plugin's activity resolver, and the first match supplies the
        // ActivityInfo.
        if (method.invoke(base, args) == null) {
          ComponentName className = (ComponentName) args[0];
          for (PluginInstance instance : pluginHolder.getPlugins()) {
            Intent intent = new Intent().setComponent(className);
            ResolveInfo resolves = instance.resolveActivity(intent, 0);
            if (resolves != null) {
              return resolves.activityInfo;
            }
          }
        }
        break;
      }

    case "getServiceInfo":
      {
        if (method.invoke(base, args) == null) {
          ComponentName className = (ComponentName) args[0];
          for (PluginInstance instance : pluginHolder.getPlugins()) {
            Intent intent = new Intent().setComponent(className);
            ResolveInfo resolves = instance.resolveService(intent, 0);
            if (resolves != null) {
              return resolves.serviceInfo;
            }
          }
        }
        break;
      }

    case "getProviderInfo":
      {
        if (method.invoke(base, args) == null) {
          ComponentName className = (ComponentName) args[0];
          for (PluginInstance instance : pluginHolder.getPlugins()) {
            // Providers are looked up directly in each plugin's component map instead of through
            // an Intent.
            ProviderInfo providerInfo = instance.providersByComponent.get(className);
            if (providerInfo != null) {
              return providerInfo;
            }
          }
        }
        break;
      }
    case "resolveContentProvider":
      {
        Object result = method.invoke(base, args);
        // args[0] is taken as the authority and matched against each plugin's providersByAuthority
        // map.
        String name = (String) args[0];
        if (result == null) {
          for (PluginInstance instance : pluginHolder.getPlugins()) {
            ProviderInfo providerInfo = instance.providersByAuthority.get(name);
            if (providerInfo != null) {
              return providerInfo;
            }
          }
        }
        break;
      }

    case "queryIntentServices":
      {
        // Only a null host result starts the plugin search. An empty host list is not null, so it
        // goes to the final base call.
        if (method.invoke(base, args) == null) {
          for (PluginInstance instance : pluginHolder.getPlugins()) {
            List<ResolveInfo> infos = instance.queryServices((Intent) args[0]);
            if (!infos.isEmpty()) {
              return infos;
            }
          }
        }
        break;
      }

    case "queryBroadcastReceivers":
      {
        if (method.invoke(base, args) == null) {
          for (PluginInstance instance : pluginHolder.getPlugins()) {
            Intent intent = (Intent) args[0];
            // The component is null for an implicit intent. An explicit intent matches only a
            // receiver with an equal component, and that receiver's filters are then not
            // consulted.
            ComponentName component = intent.getComponent();
            List<ResolveInfo> infos = new ArrayList<>();
            ContentResolver resolver = instance.context.getContentResolver();
            // A receiver matches by explicit component, or by intent filter for implicit intents
            for (PackageParser.Activity receiver : instance.parsedPackage.receivers) {
              boolean matched = receiver.getComponentName().equals(component);
              if (!matched && component == null) {
                for (PackageParser.ActivityIntentInfo filter : receiver.intents) {
                  // IntentFilter.match returns a negative code on a mismatch, so any value >= 0
                  // counts as a match. "Plugin" is only the log tag.
                  if (filter.match(resolver, intent, true, "Plugin") >= 0) {
                    matched = true;
                    break;
                  }
                }
              }
              if (matched) {
                ResolveInfo info = new ResolveInfo();
                info.activityInfo = receiver.info;
                infos.add(info);
              }
            }
            // The first plugin with any matching receiver supplies the whole result, and later
            // plugins are not searched.
            if (!infos.isEmpty()) {
              return infos;
            }
          }
        }
        break;
      }

    case "queryIntentActivities":
      {
        if (method.invoke(base, args) == null) {
          for (PluginInstance instance : pluginHolder.getPlugins()) {
            List<ResolveInfo> infos = instance.queryIntent((Intent) args[0]);
            if (!infos.isEmpty()) {
              return infos;
            }
          }
        }
        break;
      }

    case "queryIntentContentProviders":
      {
        if (method.invoke(base, args) == null) {
          for (PluginInstance instance : pluginHolder.getPlugins()) {
            List<ResolveInfo> infos = instance.queryProviders((Intent) args[0]);
            if (!infos.isEmpty()) {
              return infos;
            }
          }
        }
        break;
      }

    case "resolveIntent":
      {
        if (method.invoke(base, args) == null) {
          for (PluginInstance instance : pluginHolder.getPlugins()) {
            // Resolves with flags 0 whatever flags the caller passed, and the first plugin with a
            // match answers.
            ResolveInfo ri = instance.resolveActivity((Intent) args[0], 0);
            if (ri != null) {
              return ri;
            }
          }
        }
        break;
      }

    case "resolveService":
      {
        if (method.invoke(base, args) == null) {
          for (PluginInstance instance : pluginHolder.getPlugins()) {
            ResolveInfo ri = instance.resolveService((Intent) args[0], 0);
            if (ri != null) {
              return ri;
            }
          }
        }
        break;
      }

    default:
      break;
    }
    // Reached by unhandled methods and by every case that found nothing, so base is invoked again
    // here and its answer returned unchanged.
    return method.invoke(base, args);
  }

  public PackageManagerProxy(HostContext pluginHolder, Object base) {
    this.pluginHolder = pluginHolder;
    this.base = base;
  }
}
