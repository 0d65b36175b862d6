// Stand-in for LitePal (see ../LitePal.java): the base of the stored models.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    private long baseObjId;

    /** The row id once saved or loaded, else 0. */
    public long getBaseObjId() {
        return baseObjId;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts a new row, or rewrites every column of the row this object was saved or loaded as. */
    public boolean save() {
        if (isSaved()) {
            return LitePal.database(getClass()).update(getClass().getSimpleName(), LitePal.values(this, false),
                    "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = LitePal.database(getClass()).insert(getClass().getSimpleName(), null, LitePal.values(this, false));
        if (id > 0) baseObjId = id;
        return id > 0;
    }

    /**
     * Writes this object's fields into the row with the given id, leaving out fields still at their
     * default value (0, false or null), so the row keeps those columns. Returns the rows changed.
     */
    public int update(long id) {
        android.content.ContentValues values = LitePal.values(this, true);
        if (values.size() == 0) return 0;
        return LitePal.database(getClass()).update(getClass().getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes this object's row; afterwards it counts as unsaved. */
    public int delete() {
        if (!isSaved()) return 0;
        int rows = LitePal.delete(getClass(), baseObjId);
        baseObjId = 0;
        return rows;
    }
}
