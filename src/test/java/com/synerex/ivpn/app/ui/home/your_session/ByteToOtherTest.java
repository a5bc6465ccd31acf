/*
 * Checks YourSessionModel.byteToOther on one value per unit, from bytes up to terabytes, built
 * from powers of 1024.
 */
package com.synerex.ivpn.app.ui.home.your_session;

import com.synerex.ivpn.AppTest;
import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** the traffic figures of YourSessionModel.byteToOther, one per unit. */
public class ByteToOtherTest extends AppTest {
    @Test
    public void eachUnit() {
        YourSessionModel m = new YourSessionModel(RuntimeEnvironment.getApplication());
        long k = 1024;
        assertEquals("500 B", m.byteToOther(500));
        // 3 * 1024 / 2 = 1536 bytes reads as "1.5 KB", so units step by 1024 and a fraction shows
        // one decimal.
        assertEquals("1.5 KB", m.byteToOther(3 * k / 2));
        assertEquals("1.5 MB", m.byteToOther(3 * k * k / 2));
        assertEquals("1.5 GB", m.byteToOther(3 * k * k * k / 2));
        assertEquals("1.5 TB", m.byteToOther(3 * k * k * k * k / 2));
    }
}
