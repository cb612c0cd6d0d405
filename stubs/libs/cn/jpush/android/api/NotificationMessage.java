// Stand-in for cn.jpush.android.api.NotificationMessage (the JPush Android SDK is not served).
package cn.jpush.android.api;

public class NotificationMessage {
    /** The push's extra fields as a JSON string. */
    public String notificationExtras;
}
