/*
 * Registers GsonUTCDateAdapter for Date and checks one instant in each direction plus one refused
 * string.
 */
package com.synerex.ivpn.services;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import org.junit.Test;

import java.util.Date;

/** The backend's dates: UTC "yyyy-MM-dd HH:mm:ss" both ways, a bad one refused. */
public class GsonUTCDateAdapterTest {
    @Test
    public void bothWaysAndBadInput() {
        Gson g = new GsonBuilder().registerTypeAdapter(Date.class, new GsonUTCDateAdapter()).create();
        // 1577934245000 ms is 2020-01-02 03:04:05 in UTC, so the output is not shifted into the
        // JVM's own zone.
        assertEquals("\"2020-01-02 03:04:05\"", g.toJson(new Date(1577934245000L)));
        assertEquals(1577934245000L, g.fromJson("\"2020-01-02 03:04:05\"", Date.class).getTime());
        assertThrows(JsonParseException.class, () -> g.fromJson("\"tomorrow\"", Date.class));
    }
}
