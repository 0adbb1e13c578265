// Stand-in for LiteOrm (com.litesuits.orm.db.enums.AssignType), which is not served here.
package com.litesuits.orm.db.enums;

/**
 * Who gives a primary key its value: the caller, or the database on insert.
 */
public enum AssignType {
    BY_MYSELF, AUTO_INCREMENT
}
