// Stand-in for LiteOrm (com.litesuits.orm.LiteOrm), which is not served here.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stores plain objects in SQLite, one table per class. The table is named by @Table (else the
 * class's simple name) and made on first use; each non-static, non-transient field of type
 * String, int, long, short, byte, boolean, float or double (or their boxes) is a column of the
 * same name. An AUTO_INCREMENT @PrimaryKey is filled in by the database on insert; @Unique makes a
 * column unique. Values always go to SQLite as bound parameters.
 */
public class LiteOrm {
    private final SQLiteDatabase database;
    private final Set<Class<?>> tables = new HashSet<>();

    private LiteOrm(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Opens (or creates) the database file of that name in the app's private storage.
     */
    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    /**
     * Adds the object as a new row and returns its row id, or -1 if the row breaks a constraint.
     * An auto-increment key gets the new id.
     */
    public synchronized long insert(Object entity) {
        Class<?> type = entity.getClass();
        ensureTable(type);
        ContentValues values = new ContentValues();
        Field autoKey = null;
        try {
            for (Field field : columns(type)) {
                PrimaryKey key = field.getAnnotation(PrimaryKey.class);
                if (key != null && key.value() == AssignType.AUTO_INCREMENT) {
                    autoKey = field;
                    continue;
                }
                put(values, field.getName(), field.get(entity));
            }
            long id = database.insert(tableName(type), null, values);
            if (id != -1 && autoKey != null) {
                setNumber(autoKey, entity, id);
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The rows that match the query, as new objects made with the class's no-argument constructor.
     */
    public synchronized <T> ArrayList<T> query(QueryBuilder<T> query) {
        Class<T> type = query.getQueryClass();
        ensureTable(type);
        ArrayList<T> list = new ArrayList<>();
        try (Cursor cursor = database.query(tableName(type), null, query.getWhere(), query.getWhereArgs(),
                null, null, null)) {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = columns(type);
            while (cursor.moveToNext()) {
                T item = constructor.newInstance();
                for (Field field : fields) {
                    read(cursor, cursor.getColumnIndex(field.getName()), field, item);
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /**
     * Deletes every row of the class's table and returns how many there were.
     */
    public synchronized int delete(Class<?> type) {
        ensureTable(type);
        return database.delete(tableName(type), "1", null);
    }

    private void ensureTable(Class<?> type) {
        if (tables.contains(type)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                .append(tableName(type)).append("\" (");
        List<Field> fields = columns(type);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            sql.append(i == 0 ? "" : ", ").append('"').append(field.getName()).append("\" ")
                    .append(sqlType(field.getType()));
            PrimaryKey key = field.getAnnotation(PrimaryKey.class);
            if (key != null) {
                sql.append(key.value() == AssignType.AUTO_INCREMENT ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            if (field.getAnnotation(Unique.class) != null) {
                sql.append(" UNIQUE");
            }
        }
        database.execSQL(sql.append(')').toString());
        tables.add(type);
    }

    private static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.value() : type.getSimpleName();
    }

    /** The fields stored as columns, made accessible. */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || sqlType(field.getType()) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, ((Number) value).longValue());
        }
    }

    private static void read(Cursor cursor, int index, Field field, Object item) throws IllegalAccessException {
        if (index < 0) {
            return;
        }
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(item, null);
            }
        } else if (type == String.class) {
            field.set(item, cursor.getString(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(item, cursor.getLong(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(item, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(item, cursor.getDouble(index));
        } else {
            setNumber(field, item, cursor.getLong(index));
        }
    }

    /** Sets an integer field of any width. */
    private static void setNumber(Field field, Object item, long value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(item, (int) value);
        } else if (type == short.class || type == Short.class) {
            field.set(item, (short) value);
        } else if (type == byte.class || type == Byte.class) {
            field.set(item, (byte) value);
        } else {
            field.set(item, value);
        }
    }
}
