// Stand-in for cn.jpush.android.service.JPushMessageService (the JPush Android SDK is not served).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.NotificationMessage;

/** The push service base: subclasses override the callbacks they need. */
public class JPushMessageService extends Service {
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
