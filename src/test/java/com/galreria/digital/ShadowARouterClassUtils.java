package com.galreria.digital;

import android.content.Context;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * ARouter discovers the generated route classes (package com.alibaba.android.arouter.routes) by reading the APK's
 * dex files. On the JVM there are none: list that package from the class path instead (directories and jars).
 * Registered for all tests (and reset after each test) by {@link ARouterShadowProvider}.
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {

  @Implementation
  protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
    Set<String> classNames = new TreeSet<>();
    String path = packageName.replace('.', '/');
    ClassLoader loader = ClassUtils.class.getClassLoader();
    for (Enumeration<URL> urls = loader.getResources(path); urls.hasMoreElements(); ) {
      URL url = urls.nextElement();
      if ("file".equals(url.getProtocol())) {
        File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)).listFiles();
        if (files == null) continue;
        for (File f : files) {
          String n = f.getName();
          if (n.endsWith(".class")) classNames.add(packageName + "." + n.substring(0, n.length() - 6));
        }
      } else if ("jar".equals(url.getProtocol())) {
        JarURLConnection conn = (JarURLConnection) url.openConnection();
        conn.setUseCaches(false);
        try (JarFile jar = conn.getJarFile()) {
          for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String n = e.nextElement().getName();
            if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
              classNames.add(n.substring(0, n.length() - 6).replace('/', '.'));
            }
          }
        }
      }
    }
    return classNames;
  }

  /**
   * ARouter keeps its state in statics; Robolectric reuses the sandbox (and so those statics) across tests while
   * creating a new Application per test. Reset so that the next ARouter.init(app) really initialises again.
   */
  public static void reset() {
    ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
    try {
      Class<?> internal = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
      ReflectionHelpers.setStaticField(internal, "hasInit", false);
      Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
      ReflectionHelpers.callStaticMethod(warehouse, "clear");
      Class<?> interceptors = Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl");
      ReflectionHelpers.setStaticField(interceptors, "interceptorHasInit", false);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
