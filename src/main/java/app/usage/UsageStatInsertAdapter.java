/*
 * Supplies insert SQL and parameter binding chosen by kind: 0 writes StoredUsageStat rows to
 * usageStats with INSERT OR REPLACE, and any other value writes StoredApp rows to apps in the same
 * way as UsageIntervalInsertAdapter.
 */
package app.usage;

import e0.z_2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UsageStatInsertAdapter extends e0.f_2 {
    public final int kind;

    public UsageStatInsertAdapter(z_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // e0.f_2
    public final String n() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `usageStats` (`day`,`timeUsed`,`appId`,`hidden`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `apps` (`id`,`applicationId`) VALUES (nullif(?, 0),?)";
        }
    }

    @Override // e0.f_2
    public final void t(SupportSQLiteStatement statement, Object entity) {
        // This switch must match the one in n so that positions 1 to 4 line up with the column
        // list.
        switch (this.kind) {
            case 0:
                StoredUsageStat storedUsageStat = (StoredUsageStat) entity;
                statement.bindLong(1, storedUsageStat.day);
                statement.bindLong(2, storedUsageStat.timeUsed);
                statement.bindLong(3, storedUsageStat.appId);
                // The boolean is stored as 1 for hidden and 0 otherwise.
                statement.bindLong(4, storedUsageStat.hidden ? 1L : 0L);
                return;
            default:
                StoredApp storedApp = (StoredApp) entity;
                // An id of 0 becomes NULL through nullif(?, 0) in the apps SQL.
                statement.bindLong(1, storedApp.id);
                statement.bindString(2, storedApp.applicationId);
                return;
        }
    }
}
