/*
 * Reads and writes app settings in one private SharedPreferences file named "pindoumiao", obtained
 * through App.getInstance() on every call. The settings are grid size (default 16), grid display
 * (default true), brand, colour count (default 24) and per-project purchase sets. A purchase set
 * is stored as a Gson JSON string under "purchase_" followed by the project id. Writes use
 * apply(), which updates the in-memory value at once and writes to disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import tai.mengzhu.circle.App;

public class SettingsStore {

    public static void setDefaultSize(int v) {
        getPrefs().edit().putInt("default_size", v).apply();
    }

    public static int getDefaultSize() {
        return getPrefs().getInt("default_size", 16);
    }

    public static boolean isShowGrid() {
        return getPrefs().getBoolean("show_grid", true);
    }

    public static void setShowGrid(boolean v) {
        getPrefs().edit().putBoolean("show_grid", v).apply();
    }

    public static String getDefaultBrand() {
        return getPrefs().getString("default_brand", "国产A");
    }

    public static void setDefaultBrand(String v) {
        getPrefs().edit().putString("default_brand", v).apply();
    }

    public static int getDefaultColors() {
        return getPrefs().getInt("default_colors", 24);
    }

    public static void setDefaultColors(int v) {
        getPrefs().edit().putInt("default_colors", v).apply();
    }


    /**
     * The key is built from the project id; for example, project 42 uses "purchase_42".
     */
    public static void savePurchase(long projectId, Set<String> codes) {
        getPrefs().edit().putString("purchase_" + projectId, new Gson().toJson(codes)).apply();
    }

    public static Set<String> getPurchase(long projectId) {
        String str = getPrefs().getString("purchase_" + projectId, null);
        // A missing or empty entry yields a new empty set. The TypeToken keeps the Set<String>
        // element type for Gson.
        if (str == null || str.isEmpty()) return new HashSet<>();
        Type type = new TypeToken<Set<String>>() {
        }.getType();
        Set<String> set = new Gson().fromJson(str, type);
        // A stored JSON "null", which is what saving a null set writes, parses back to null and is
        // replaced by an empty set.
        if (set == null) {
            set = new HashSet<>();
        }
        return set;
    }


    /**
     * App.getInstance() must already return the application before any method here is called.
     */
    public static SharedPreferences getPrefs() {
        return App.getInstance().getSharedPreferences("pindoumiao", Context.MODE_PRIVATE);
    }
    /**
     * After the key is removed, getPurchase for this id returns an empty set.
     */
    public static void removePurchase(long projectId) {
  getPrefs().edit().remove("purchase_" + projectId).apply();
}
}
