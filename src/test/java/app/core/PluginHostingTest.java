package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginHostingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theLibrariesOfTheDevicesAbiAreExtracted() throws Exception {
        String abi = Build.SUPPORTED_ABIS[0];
        String other = abi.equals("x86") ? "armeabi-v7a" : "x86";
        File apk = folder.newFile("plugin.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            String[][] entries = { { "AndroidManifest.xml", "m" }, { "classes.dex", "d" }, { "lib/" + abi + "/libone.so", "one" },
                    { "lib/" + abi + "/libtwo.so", "two" }, { "lib/" + other + "/libthree.so", "three" }, { "res/a.xml", "r" } };
            for (String[] entry : entries) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes());
            }
        }
        File target = folder.newFolder("lib");
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(NativeLibraryExtractor.extractNativeLibs(zip, abi, target));
        }
        String[] names = target.list();
        java.util.Arrays.sort(names);
        assertArrayEquals(new String[] { "libone.so", "libtwo.so" }, names);
        assertEquals("two", new String(Files.readAllBytes(new File(target, "libtwo.so").toPath())));
    }

    @Test
    public void aPluginIntentResolvesToThePluginsComponent() {
        Intent intent = new Intent().setComponent(new ComponentName("host.app", "host.app.StubActivity"));
        assertEquals(new ComponentName("host.app", "host.app.StubActivity"), NativeLibraryExtractor.resolveComponent(intent));
        intent.putExtra("isPlugin", true).putExtra("target.package", "plugin.app").putExtra("target.activity", "plugin.app.MainActivity");
        assertEquals(new ComponentName("plugin.app", "plugin.app.MainActivity"), NativeLibraryExtractor.resolveComponent(intent));
    }

    /** The host's package manager calls that the test makes; the host answers none of them. */
    public interface HostPackageManager {
        ProviderInfo getProviderInfo(ComponentName component, long flags, int user);

        ProviderInfo resolveContentProvider(String authority, long flags, int user);
    }

    @Test
    public void aPluginsProviderIsFoundByItsComponentAndByItsAuthority() {
        ProviderInfo provider = new ProviderInfo();
        provider.name = "plugin.app.Files";
        provider.authority = "plugin.app.files";
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "plugin.app";
        plugin.providers = new ProviderInfo[] { provider };
        HostContext host = new HostContext();
        host.plugins.add(new PluginInstance(host, null, null, plugin, null, null, null));
        HostPackageManager base = new HostPackageManager() {
            public ProviderInfo getProviderInfo(ComponentName component, long flags, int user) { return null; }
            public ProviderInfo resolveContentProvider(String authority, long flags, int user) { return null; }
        };
        HostPackageManager manager = (HostPackageManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HostPackageManager.class }, new PackageManagerProxy(host, base));
        assertSame(provider, manager.resolveContentProvider("plugin.app.files", 0, 0));
        assertSame(provider, manager.getProviderInfo(new ComponentName("plugin.app", "plugin.app.Files"), 0, 0));
    }
}
