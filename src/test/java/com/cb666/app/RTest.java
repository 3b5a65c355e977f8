/*
 * Checks that the source manifest agrees with the generated build constants and that every id in
 * R's public nested classes resolves to a value in a resource table built from the main resources.
 */
package com.cb666.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.res.ResourceTable;
import org.robolectric.res.ResourceTableFactory;
import org.robolectric.res.android.ResTable_config;

public class RTest {
  @Test
  public void manifestAndEveryIdOfRResolve() throws Exception {
    // These relative paths resolve against the working directory.
    AndroidManifest manifest = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), Paths.get("src/main/res"), null);
    assertEquals(BuildConfig.APPLICATION_ID, manifest.getPackageName());
    assertEquals(BuildConfig.VERSION_NAME, manifest.getVersionName());
    assertEquals(BuildConfig.VERSION_CODE, manifest.getVersionCode());
    ResourceTable table = new ResourceTableFactory().newResourceTable(manifest.getPackageName(), manifest.getResourcePath());
    // Each public static field is read with getInt(null), since no instance is needed.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // The field name is the failure message, so a failing assertion names the unresolved
        // resource; a fresh ResTable_config looks the value up with no qualifiers set.
        assertNotNull(field.getName(), table.getValue(field.getInt(null), new ResTable_config()));
      }
    }
  }
}
