/*
 * Checks every nested class of R: each static int ID must have high byte 0x7f and be unique in its
 * class, and each class must use exactly one type byte that no other class uses.
 */
package com.yourcompany.together;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowPackageAndTypeBytes() throws Exception {
    Set<Integer> allTypes = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      Set<Integer> types = new HashSet<>();
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        // Unsigned shift keeps only the top byte, e.g. 0x7f010003 >>> 24 = 0x7f.
        assertEquals(f.getName(), 0x7f, id >>> 24);
        assertTrue(f.getName() + " repeats", ids.add(id));
        // Bits 16–23 hold the type byte, e.g. 0x7f010003 gives 0x01.
        types.add(id >> 16 & 0xff);
      }
      assertEquals(c.getName() + " mixes types", 1, types.size());
      // addAll returns false when this class's one type byte is already in allTypes.
      assertTrue(c.getName() + " shares a type", allTypes.addAll(types));
    }
  }
}
