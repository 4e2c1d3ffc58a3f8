package Z0;

import android.os.Handler;
import android.os.Message;

import app.usage.UsageDao;

/** Callback of the main-thread handler that UsageDao's kind 4 sets up; it leaves every message to the handler. */
public final class e_2 implements Handler.Callback {
    public final UsageDao dao;

    public e_2(UsageDao dao) {
        this.dao = dao;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
