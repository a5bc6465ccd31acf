/*
 * Converts java.util.Date values to and from JSON strings in the "yyyy-MM-dd HH:mm:ss" pattern,
 * always read and written in UTC. The serializer and deserializer share one SimpleDateFormat,
 * which is not thread-safe. Both methods are therefore synchronized on the adapter.
 */
package com.synerex.ivpn.services;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class GsonUTCDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    private final DateFormat dateTimeFormat;

    public GsonUTCDateAdapter() {
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Without this, the formatter would use the device's default time zone and shift server
        // timestamps by the local offset.
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public synchronized JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(dateTimeFormat.format(date));
    }

    @Override
    public synchronized Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        try {
            // A string that does not fit the pattern raises ParseException. It is rethrown as
            // JsonParseException so Gson reports it as a JSON parsing failure.
            return dateTimeFormat.parse(jsonElement.getAsString());
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }
}
