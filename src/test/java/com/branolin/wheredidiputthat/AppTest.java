/*
 * Tests, under Robolectric, that resources and build constants agree with what the running
 * application reports; both tests read from the one application context held in a field.
 */
package com.branolin.wheredidiputthat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void startsWithLabelAndEveryResourceOfR() throws Exception {
    assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
    Resources res = app.getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field f : type.getFields()) {
        // Fields are static, so they are read with no instance.
        int id = f.getInt(null);
        // Entry names such as Theme.App appear in R as Theme_App, so dots become underscores
        // before the type/name pairs are compared.
        assertEquals(type.getSimpleName() + "/" + f.getName(),
            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void buildConfigMatchesInstalledPackage() throws Exception {
    // Flags 0 asks for basic package info only, which holds the name and versions checked below.
    PackageInfo p = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, p.packageName);
    assertEquals(BuildConfig.VERSION_NAME, p.versionName);
    assertEquals(BuildConfig.VERSION_CODE, p.versionCode);
  }
}
