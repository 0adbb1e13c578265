package com.alveren.scm.utils;

import com.cloud.common.BaseApp;
import com.alveren.scm.constants.Constant;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.List;

/**
 * The app's one LiteOrm database, Constant.DB_NAME. It is opened on first use with the
 * application context, so nothing has to set it up beforehand.
 */
public class DatabaseManager {

    private static LiteOrm liteOrm;

    private static synchronized LiteOrm getLiteOrm() {
        if (liteOrm == null) {
            liteOrm = LiteOrm.newSingleInstance(BaseApp.getInstance().getApplicationContext(), Constant.DB_NAME);
        }
        return liteOrm;
    }

    /**
     * The rows of cls's table whose column equals value. The result is an ArrayList (UpdateInter
     * casts it to one); no match gives an empty list.
     */
    public static <T> List<T> getVageQuery(Class<T> cls, String column, String value) {
        return getLiteOrm().query(new QueryBuilder<>(cls).whereEquals(column, value));
    }

    /**
     * Deletes every row of cls's table.
     */
    public static void delete(Class<?> cls) {
        getLiteOrm().delete(cls);
    }

    /**
     * Inserts object as a new row of its class's table and returns the number LiteOrm returns for
     * it.
     */
    public static long insert(Object object) {
        return getLiteOrm().insert(object);
    }
}
