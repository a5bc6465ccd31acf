/*
 * Checks how the generated binding mapper handles unknown layout ids, empty view arrays, missing
 * or mismatched root tags, and tag lookups.
 */
package com.synerex.ivpn;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app's binding mapper on unknown layouts, missing or wrong tags, and tag lookups. */
public class DataBinderMapperTest extends AppTest {
    @Test
    public void unknownLayoutsAndBadTags() {
        DataBinderMapperImpl m = new DataBinderMapperImpl();
        View v = new View(RuntimeEnvironment.getApplication());
        // An id that matches no layout gives null instead of an error.
        assertNull(m.getDataBinder(null, v, 0x7f7f7f7f));
        assertNull(m.getDataBinder(null, new View[0], R.layout.activity_main));
        // A known layout whose root view has no tag throws.
        RuntimeException e = assertThrows(RuntimeException.class, () -> m.getDataBinder(null, v, R.layout.activity_main));
        assertEquals("view must have a tag", e.getMessage());
        v.setTag("layout/activity_setting_0");
        // A tag naming another layout is rejected.
        assertThrows(IllegalArgumentException.class, () -> m.getDataBinder(null, v, R.layout.activity_main));
        assertEquals(R.layout.activity_main, m.getLayoutId("layout/activity_main_0"));
        // Unknown and null tags map to 0.
        assertEquals(0, m.getLayoutId("layout/unknown_0"));
        assertEquals(0, m.getLayoutId(null));
    }
}
