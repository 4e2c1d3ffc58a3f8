package app.usage;

import e0.z_2;

import i0.h_2;

/**
 * Kind 0 writes usageIntervals; every other kind writes apps.
 */
public final class UsageIntervalInsertAdapter extends e0.f_2 {
    public final int kind;

    public UsageIntervalInsertAdapter(z_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // e0.f_2
    public final String n() {
        switch (this.kind) {
            case 0:
                // On a constraint conflict the existing row is replaced rather than failing the
                // batch.
                return "INSERT OR REPLACE INTO `usageIntervals` (`beginTime`,`endTime`,`appId`) VALUES (?,?,?)";
            default:
                // OR IGNORE leaves an existing app row and its id untouched, and nullif binds a
                // placeholder id 0 as NULL.
                return "INSERT OR IGNORE INTO `apps` (`id`,`applicationId`) VALUES (nullif(?, 0),?)";
        }
    }

    @Override // e0.f_2
    public final void t(h_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                StoredUsageInterval storedUsageInterval = (StoredUsageInterval) entity;
                statement.s(1, storedUsageInterval.beginTime);
                statement.s(2, storedUsageInterval.endTime);
                statement.s(3, storedUsageInterval.appId);
                return;
            default:
                StoredApp storedApp = (StoredApp) entity;
                statement.s(1, storedApp.id);
                // Unlike s, i takes the value before the index.
                statement.i(storedApp.applicationId, 2);
                return;
        }
    }
}
