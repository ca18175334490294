package com.galreria.digital;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/**
 * Found by Robolectric through META-INF/services/org.robolectric.internal.ShadowProvider (the mechanism that
 * Robolectric's own generated Shadows classes use). It registers ShadowARouterClassUtils for every test and, after
 * each test, resets ARouter's static state: Robolectric reuses the sandbox (so ARouter's statics) across tests but
 * creates a new Application each time, and a @Resetter on a shadow listed only in @Config/robolectric.properties
 * is never called.
 */
public class ARouterShadowProvider implements ShadowProvider {
  @Override
  public void reset(ClassTracker classTracker) {
    if (classTracker.isClassLoaded("com.alibaba.android.arouter.launcher.ARouter")) {
      ShadowARouterClassUtils.reset();
    }
  }

  @Override
  public String[] getProvidedPackageNames() {
    return new String[] {"com.alibaba.android.arouter.utils"};
  }

  @Override
  public Collection<Map.Entry<String, String>> getShadows() {
    return List.of(new AbstractMap.SimpleImmutableEntry<>(
        "com.alibaba.android.arouter.utils.ClassUtils", ShadowARouterClassUtils.class.getName()));
  }
}
