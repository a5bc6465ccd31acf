/*
 * Base for data repositories, giving subclasses a helper that runs work on a new thread, a parser
 * for space-separated key/value strings, and typed read and write helpers over a SharedPreferences
 * file named after the subclass. Objects are stored as Gson JSON strings, keyed by their simple
 * class name unless a key is given. Nothing here sets context or gson, so subclasses must assign
 * them before using these helpers.
 */
package com.tormefen.baselib.data.base;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class BaseRepository {
     protected Context context;
     protected String tag = this.getClass().getSimpleName();
     protected Gson gson;

     /**
      * Starts one new Thread per call and returns no handle to join or cancel it.
      */
     protected void excute(Runnable runnable) {
          new Thread(runnable).start();
     }

     /**
      * Pairs tokens as key then value: "page 1 size 20" gives {page=1, size=20}. Expects an even
      * count of tokens split on single spaces; an odd count makes path[i + 1] run past the end and
      * throw, and a repeated key keeps its last value.
      */
     protected Map<String, String> createParams(String params) {
          String[] path = params.split(" ");

          Map<String, String> request = new HashMap<>();
          for (int i = 0; i < path.length; i++) {
               if (i % 2 == 0) {
                    request.put(path[i], path[i + 1]);
               }
          }

          return request;
     }

     protected void saveInt(String key, int i) {
          // commit writes synchronously on the calling thread and its result is ignored; the other
          // save helpers and removeKey do the same.
          context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().putInt(key, i).commit();
     }

     protected void saveLong(String key, long i) {
          context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().putLong(key, i).commit();
     }

     protected void saveFloat(String key, float f) {
          context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().putFloat(key, f).commit();
     }

     protected void saveString(String key, String s) {
          context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().putString(key, s).commit();
     }

     protected void saveBoolean(String key, boolean s) {
          context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().putBoolean(key, s).commit();
     }

     protected int getInt(String key, int defaultValue) {
          return context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).getInt(key, defaultValue);
     }

     protected float getFloat(String key, float defaultValue) {
          return context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).getFloat(key, defaultValue);
     }

     protected long getLong(String key, long defaultValue) {
          return context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).getLong(key, defaultValue);
     }


     protected boolean getBoolean(String key, boolean defaultValue) {
          return context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).getBoolean(key, defaultValue);
     }

     protected String getString(String key, String dftValue) {
          return context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).getString(key, dftValue);
     }

     protected Object getObject(Class clazz) {
          return getObject(clazz.getSimpleName(), clazz);
     }

     protected Object getObject(String key, Class clazz) {
          String json = getString(key, null);
          if (json == null) {
               return null;
          }

          return gson.fromJson(json, clazz);
     }

     protected void saveObject(Object o) {
          if (o == null) {
               return;
          }

          // Key matches getObject(Class) only for the same class: a saved User lands under "User",
          // which getObject(User.class) reads back.
          saveObject(o.getClass().getSimpleName(), o);
     }

     protected void saveObject(String key, Object o) {
          if (o == null) {
               return;
          }

          Class clazz = o.getClass();
          saveString(key, gson.toJson(o, clazz));
     }

     protected void removeKey(String s) {
          context.getSharedPreferences(getSharePreFileName(), Context.MODE_PRIVATE).edit().remove(s).commit();
     }

     /**
      * Fully qualified runtime class name, so each subclass gets its own preference file.
      */
     protected String getSharePreFileName() {
          return this.getClass().getName();
     }

     protected boolean isSuccessful(BaseResponse response) {
          return response != null && response.isSuccessful();
     }
}
