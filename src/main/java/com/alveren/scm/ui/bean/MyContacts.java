/*
 * LiteOrm table "Contacts" storing saved contacts by name and phone, with an auto-increment id and
 * phone marked unique.
 */
package com.alveren.scm.ui.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.enums.AssignType;

@Table(value = "Contacts")
public class MyContacts {

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;

    /** 姓名 */
    public String username;

    /** 电话 */
    @Unique
    public String phone;

}
