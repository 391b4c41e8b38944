/*
 * Checks the generated build constants and resource ids for consistency: the app id must match the
 * package of BuildConfig and R, DEBUG must follow the build type, and the version code must encode
 * the version name.
 */
package com.obmenex.dpssursandn;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
  @Test
  public void buildIdentityMatchesPackageTypeAndVersion() {
    assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertEquals(R.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    // A name such as "1.2.3" gives 1*10000 + 2*100 + 3 = 10203; fewer than three parts fails the
    // test.
    String[] v = BuildConfig.VERSION_NAME.split("\\.");
    assertEquals(Integer.parseInt(v[0]) * 10000 + Integer.parseInt(v[1]) * 100
        + Integer.parseInt(v[2]), BuildConfig.VERSION_CODE);
  }

  @Test
  public void resourceIdsAreAppOwnedTypedAndUnique() throws IllegalAccessException {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytesOfClass = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // The top byte of every id must be 0x7f, and each id must be unique across all resource
        // types.
        assertEquals(field.toString(), 0x7f, id >>> 24);
        assertTrue(field.toString(), ids.add(id));
        typeBytesOfClass.add((id >> 16) & 0xff);
      }
      // All ids of one nested class must share a single type byte (bits 16-23), and since that set
      // has one element, addAll succeeding means no other class used the same byte.
      assertEquals(type.getName(), 1, typeBytesOfClass.size());
      assertTrue(type.getName(), typeBytes.addAll(typeBytesOfClass));
    }
  }
}
