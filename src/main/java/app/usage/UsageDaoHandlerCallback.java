package app.usage;

import android.os.Handler;
import android.os.Message;

/** Callback of the main-thread handler that UsageDao's kind 4 sets up; it leaves every message to the handler. */
public final class UsageDaoHandlerCallback implements Handler.Callback {
    public final UsageDao dao;

    public UsageDaoHandlerCallback(UsageDao dao) {
        this.dao = dao;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
