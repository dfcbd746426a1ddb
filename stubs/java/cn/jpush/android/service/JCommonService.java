// Stand-in for the JPush Android client (not served by the registries here): only the members this app calls.
// No JPush connection runs here, so the service does nothing and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
