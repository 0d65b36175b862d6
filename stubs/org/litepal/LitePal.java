// Stand-in for LitePal, which no registry serves: written from this app's calls. One SQLite table per
// model class, one column per public field; conditions and values always go in as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<String> readyTables = new HashSet<>();

    /** Reads assets/litepal.xml (dbname, version, mapped classes) and opens that database. */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // LitePal's own initialize only keeps the context and reads litepal.xml on first database
        // use, while this stub parses the file here and creates every mapped table at once, so a
        // missing or unreadable file throws from initialize.
        String name = "litepal";
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String value = parser.getAttributeValue(null, "value");
                if ("dbname".equals(parser.getName())) name = value;
                else if ("version".equals(parser.getName())) version = Integer.parseInt(value);
                else if ("mapping".equals(parser.getName())) classes.add(parser.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml cannot be read", e);
        }
        synchronized (readyTables) {
            readyTables.clear();
            helper = new SQLiteOpenHelper(context, name + ".db", null, version) {
                @Override public void onCreate(SQLiteDatabase db) {}
                // onUpgrade is empty, so unlike LitePal, which rebuilds its tables when the
                // version in litepal.xml rises and drops the columns of removed fields, this stub
                // never drops a column.
                @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
            };
        }
        try {
            for (String c : classes) database(Class.forName(c));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("litepal.xml maps a missing class", e);
        }
    }

    /** The database with the model's table created, and any column it lacks added. */
    public static SQLiteDatabase database(Class<?> model) {
        if (helper == null) throw new IllegalStateException("LitePal.initialize was not called");
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = model.getSimpleName();
        synchronized (readyTables) {
            if (readyTables.add(table)) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
                Set<String> have = new HashSet<>();
                try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                    while (c.moveToNext()) have.add(c.getString(1).toLowerCase());
                }
                for (Field f : fields(model)) {
                    if (!have.contains(f.getName().toLowerCase())) {
                        // Missing columns are added the first time each table is used in a
                        // process, whatever the version, whereas LitePal changes the schema only
                        // on a version increase.
                        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + " " + sqlType(f.getType()));
                    }
                }
            }
        }
        return db;
    }

    /** The public instance fields that make the columns. */
    public static List<Field> fields(Class<?> model) {
        List<Field> list = new ArrayList<>();
        // Only public fields become columns here; LitePal also maps private fields, which its
        // models usually use.
        for (Field f : model.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && sqlType(f.getType()) != null) list.add(f);
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        if (t == String.class) return "TEXT";
        // char, Date and byte[] fields get no type here and so no column, though LitePal stores
        // them.
        return null;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static <T> List<T> findAll(Class<T> model) {
        return new FluentQuery().find(model);
    }

    /** The row with this id, or null when there is none. */
    public static <T> T find(Class<T> model, long id) {
        List<T> rows = new FluentQuery().where("id = ?", String.valueOf(id)).find(model);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int count(Class<?> model) {
        return new FluentQuery().count(model);
    }

    /** Deletes the row with this id; returns how many rows went. */
    public static int delete(Class<?> model, long id) {
        return database(model).delete(model.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes the rows matching conditions[0] with the rest as its arguments, or every row without one. */
    public static int deleteAll(Class<?> model, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return database(model).delete(model.getSimpleName(), where, args);
    }

    /** Reads the current row of a cursor into a new model object. */
    static <T> T read(Class<T> model, Cursor c) throws ReflectiveOperationException {
        T obj = model.getDeclaredConstructor().newInstance();
        for (Field f : fields(model)) {
            int i = c.getColumnIndex(f.getName());
            if (i < 0 || c.isNull(i)) continue;
            Class<?> t = f.getType();
            if (t == String.class) f.set(obj, c.getString(i));
            else if (t == int.class || t == Integer.class) f.set(obj, c.getInt(i));
            else if (t == long.class || t == Long.class) f.set(obj, c.getLong(i));
            else if (t == short.class) f.set(obj, c.getShort(i));
            else if (t == boolean.class || t == Boolean.class) f.set(obj, c.getInt(i) != 0);
            else if (t == float.class || t == Float.class) f.set(obj, c.getFloat(i));
            else f.set(obj, c.getDouble(i));
        }
        if (obj instanceof LitePalSupport) {
            ((LitePalSupport) obj).assignBaseObjId(c.getLong(c.getColumnIndexOrThrow("id")));
        }
        return obj;
    }

    /** The values of an object's columns; with skipDefaults, fields still at 0, false or null are left out. */
    public static ContentValues values(Object obj, boolean skipDefaults) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : fields(obj.getClass())) {
                Object value = f.get(obj);
                if (skipDefaults && (value == null || Boolean.FALSE.equals(value)
                        || (value instanceof Number && ((Number) value).doubleValue() == 0))) continue;
                if (value == null) v.putNull(f.getName());
                else if (value instanceof Boolean) v.put(f.getName(), (Boolean) value ? 1 : 0);
                else if (value instanceof Double || value instanceof Float) v.put(f.getName(), ((Number) value).doubleValue());
                else if (value instanceof Number) v.put(f.getName(), ((Number) value).longValue());
                else v.put(f.getName(), value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }
}
