// Stand-in for LiteOrm (com.litesuits.orm.db.assit.QueryBuilder), which is not served here.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

/**
 * A query of one class's table: a WHERE clause with "?" placeholders and the values for them.
 */
public class QueryBuilder<T> {
    private final Class<T> type;
    private String where;
    private final List<String> whereArgs = new ArrayList<>();

    public QueryBuilder(Class<T> type) {
        this.type = type;
    }

    /**
     * Sets the WHERE clause, e.g. where("versionName=?", name); values are bound, never pasted in.
     */
    public QueryBuilder<T> where(String where, Object... whereArgs) {
        this.where = where;
        this.whereArgs.clear();
        if (whereArgs != null) {
            for (Object arg : whereArgs) {
                this.whereArgs.add(String.valueOf(arg));
            }
        }
        return this;
    }

    /**
     * Adds "column = value" to the WHERE clause, joined to what is there with AND.
     */
    public QueryBuilder<T> whereEquals(String column, Object value) {
        String condition = "\"" + column + "\"=?";
        where = where == null ? condition : "(" + where + ") AND " + condition;
        whereArgs.add(String.valueOf(value));
        return this;
    }

    public Class<T> getQueryClass() {
        return type;
    }

    public String getWhere() {
        return where;
    }

    public String[] getWhereArgs() {
        return whereArgs.toArray(new String[0]);
    }
}
