/*
 * Uses an anonymous BaseRepository whose instance initializer fills the context and gson fields,
 * then checks typed preference storage, object storage by class, createParams and the success
 * check on BaseResponse. Res gives BaseResponse a concrete type for Gson to fill from the "Result"
 * and "Reason" keys.
 */
package com.tormefen.baselib.data.base;

import com.synerex.ivpn.AppTest;
import static org.junit.Assert.*;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** BaseRepository (preferences, objects, createParams) and BaseResponse.isSuccessful. */
public class BaseRepositoryTest extends AppTest {
    /**
     * getData returns null; only Result and Reason from the JSON matter here.
     */
    static class Res extends BaseResponse<String> {
        public String getData() {
            return null;
        }
    }

    static class Item {
        String name;
        int n;
    }

    /**
     * context and gson are set here because the repository's save and read methods use them.
     */
    BaseRepository r = new BaseRepository() {
        {
            context = RuntimeEnvironment.getApplication();
            gson = new Gson();
        }
    };

    @Test
    public void storesAndReadsValuesAndObjects() {
        r.saveInt("i", 7);
        r.saveLong("l", 1L << 40);
        r.saveFloat("f", 1.5f);
        r.saveString("s", "v");
        r.saveBoolean("b", true);
        assertEquals(7, r.getInt("i", 0));
        assertEquals(1L << 40, r.getLong("l", 0));
        assertEquals(1.5f, r.getFloat("f", 0), 0);
        assertEquals("v", r.getString("s", null));
        assertTrue(r.getBoolean("b", false));
        r.removeKey("s");
        // After removeKey, getString falls back to the given default "d".
        assertEquals("d", r.getString("s", "d"));

        // Before any save, getObject gives null for the class.
        assertNull(r.getObject(Item.class));
        Item it = new Item();
        it.name = "x";
        it.n = 3;
        r.saveObject(it);
        // Saving null leaves the stored Item as it was, as the reads below show.
        r.saveObject(null);
        Item back = (Item) r.getObject(Item.class);
        assertEquals("x", back.name);
        assertEquals(3, back.n);
    }

    @Test
    public void createParamsAndIsSuccessful() {
        Map<String, String> m = new HashMap<>();
        m.put("a", "1");
        m.put("b", "2");
        // Space-separated words pair up as key and value: "a 1 b 2" gives {a=1, b=2}.
        assertEquals(m, r.createParams("a 1 b 2"));

        Gson g = new Gson();
        assertTrue(r.isSuccessful(g.fromJson("{\"Result\":1}", Res.class)));
        assertFalse(r.isSuccessful(g.fromJson("{\"Result\":0,\"Reason\":\"no\"}", Res.class)));
        // A reply with no Result is not successful, and neither is a null response.
        assertFalse(g.fromJson("{}", Res.class).isSuccessful());
        assertFalse(r.isSuccessful(null));
    }
}
