/*
 * Supplies insert SQL and parameter binding for two tables, chosen by kind: 0 writes
 * StoredUsageInterval rows to usageIntervals with INSERT OR REPLACE, and any other value writes
 * StoredApp rows to apps with INSERT OR IGNORE.
 */
package app.usage;

import e0.z_2;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UsageIntervalInsertAdapter extends e0.f_2 {
    public final int kind;

    public UsageIntervalInsertAdapter(z_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // e0.f_2
    public final String n() {
        // n and t switch on the same kind, so the SQL and the bound fields stay paired; a change
        // to one case needs the matching change in the other.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `usageIntervals` (`beginTime`,`endTime`,`appId`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `apps` (`id`,`applicationId`) VALUES (nullif(?, 0),?)";
        }
    }

    @Override // e0.f_2
    public final void t(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                StoredUsageInterval storedUsageInterval = (StoredUsageInterval) entity;
                statement.bindLong(1, storedUsageInterval.beginTime);
                statement.bindLong(2, storedUsageInterval.endTime);
                statement.bindLong(3, storedUsageInterval.appId);
                return;
            default:
                StoredApp storedApp = (StoredApp) entity;
                statement.bindLong(1, storedApp.id);
                statement.bindString(2, storedApp.applicationId);
                return;
        }
    }
}
