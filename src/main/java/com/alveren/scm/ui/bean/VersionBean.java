/*
 * Maps a version name and its notTip value to rows of the Version table, each given an
 * auto-incremented id.
 */
package com.alveren.scm.ui.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("Version")
public class VersionBean {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;
    public String versionName;
    public int notTip;
}
