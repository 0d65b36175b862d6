// Stand-in for LitePal (see LitePal.java): a query built up by where, order and limit.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String where;
    private String[] args;
    private String order;
    private String limit;

    /** conditions[0] is the clause with ? placeholders; the rest are its arguments. */
    public FluentQuery where(String... conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return this;
    }

    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    /**
     * Unlike LitePal's FluentQuery, this stub has no offset(int).
     */
    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    /**
     * LitePal's eager find(Class, true), which loads associations, is missing from this stub.
     */
    public <T> List<T> find(Class<T> model) {
        List<T> list = new ArrayList<>();
        try (Cursor c = LitePal.database(model).query(model.getSimpleName(), null, where, args, null, null, order, limit)) {
            while (c.moveToNext()) list.add(LitePal.read(model, c));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(model + " needs a public no-argument constructor", e);
        }
        return list;
    }

    public int count(Class<?> model) {
        try (Cursor c = LitePal.database(model).query(model.getSimpleName(), new String[]{"count(*)"}, where, args, null, null, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
